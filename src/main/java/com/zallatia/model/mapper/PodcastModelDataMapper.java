/*
 * Turns a server Podcast into a PodcastModel for display. Title and description are copied as they
 * are, and the date becomes text. The source and image links are kept only when they pass a
 * network-URL check; otherwise those model fields stay unset.
 */
package com.zallatia.model.mapper;

import android.content.Context;
import android.webkit.URLUtil;

import com.zallatia.domain.Podcast;
import com.zallatia.injector.scope.ActivityScope;
import com.zallatia.model.PodcastModel;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Mapper a partir de un Podcast obtenido del servidor al modelo correspondiente y
 * transformaciones pertinentes para su uso y representación
 */
@ActivityScope
public class PodcastModelDataMapper extends BaseModelDataMapper<Podcast, PodcastModel> {

    /**
     * Joda formatters are immutable, so one static instance serves every call. The output has a
     * two-digit day and month, a four-digit year, and 24-hour hours and minutes.
     */
    private static final DateTimeFormatter dtf = DateTimeFormat.forPattern("dd-MM-yyyy HH:mm");

    @Inject
    public PodcastModelDataMapper(Context context) {
        super(context);
    }

    @Override
    public PodcastModel transform(final Podcast podcast) {
        if (podcast == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        final PodcastModel model = new PodcastModel();
        model.setTitle(podcast.getTitle());
        model.setDescription(podcast.getDescription());
        if (podcast.getDate() != null) {
            // Formateamos la fecha
            model.setDate(podcast.getDate().toString(dtf));
        }
        // URLUtil.isNetworkUrl accepts only http and https URLs, so a file or content link leaves
        // the source unset.
        if (podcast.getSource() != null && URLUtil.isNetworkUrl(podcast.getSource().toString())) {
            model.setSource(podcast.getSource().toString());
        }
        if (podcast.getImage() != null && URLUtil.isNetworkUrl(podcast.getImage().toString())) {
            model.setThumbnail(podcast.getImage().toString());
        }
        return model;
    }
}
