/*
 * Converts a VideoProgram into a VideoProgramModel by copying the title and description and
 * turning the publication date into day-month-year text. The image, thumbnail and source links are
 * each kept only when they are network URLs. Unlike the program mapper, image and thumbnail go to
 * separate fields.
 */
package com.zallatia.model.mapper;

import android.content.Context;
import android.webkit.URLUtil;

import com.zallatia.domain.VideoProgram;
import com.zallatia.injector.scope.ActivityScope;
import com.zallatia.model.VideoProgramModel;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

@ActivityScope
public class VideoProgramModelDataMapper extends BaseModelDataMapper<VideoProgram, VideoProgramModel> {

    /**
     * Joda formatters are immutable, so a single static instance serves every call.
     */
    private static final DateTimeFormatter dtf = DateTimeFormat.forPattern("dd-MM-yyyy");

    @Inject
    public VideoProgramModelDataMapper(Context context) {
        super(context);
    }

    @Override
    public VideoProgramModel transform(final VideoProgram videoProgram) {
        // Null input fails fast with IllegalArgumentException.
        if (videoProgram == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        final VideoProgramModel model = new VideoProgramModel();
        model.setTitle(videoProgram.getTitle());
        model.setDescription(videoProgram.getDescription());
        if (videoProgram.getPubDate() != null) {
            model.setDate(videoProgram.getPubDate().toString(dtf));
        }

        // validacion extra de image
        if (videoProgram.getImage() != null && URLUtil.isNetworkUrl(videoProgram.getImage().toString())) {
            model.setImage(videoProgram.getImage().toString());
        }

        if (videoProgram.getThumbnail() != null
                && URLUtil.isNetworkUrl(videoProgram.getThumbnail().toString())) {
            model.setThumbnail(videoProgram.getThumbnail().toString());
        }

        if (videoProgram.getSource() != null
                && URLUtil.isNetworkUrl(videoProgram.getSource().toString())) {
            model.setSource(videoProgram.getSource().toString());
        }

        // Set even when no source passed the URL check.
        model.setContentType("video/mp4");

        // The video value is passed on as returned by getVideo(), with no mapping step of its own.
        model.setVideo(videoProgram.getVideo());
        return model;
    }

}
