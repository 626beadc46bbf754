/*
 * Builds a StreamModel from a Stream. When the source is a network URL, the stream type selects
 * localized title and subtitle strings and a content type, and the URL is stored. The entry id is
 * copied in every case.
 */
package com.zallatia.model.mapper;

import android.content.Context;
import android.webkit.URLUtil;

import com.zallatia.R;
import com.zallatia.domain.Stream;
import com.zallatia.injector.scope.ActivityScope;
import com.zallatia.model.StreamModel;

import javax.inject.Inject;

@ActivityScope
public class StreamModelDataMapper extends BaseModelDataMapper<Stream, StreamModel> {

    @Inject
    public StreamModelDataMapper(Context context) {
        super(context);
    }

    @Override
    public StreamModel transform(final Stream stream) {
        if (stream == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        final StreamModel model = new StreamModel();
        if (stream.getSource() != null && URLUtil.isNetworkUrl(stream.getSource().toString())) {
            if (stream.getType() == Stream.Type.TV) {
                model.setTitle(getContext().getString(R.string.stream_cast_tv_title));
                model.setSubtitle(getContext().getString(R.string.stream_cast_tv_description));
                model.setContentType("video/mp4");
            } else {
                model.setTitle(getContext().getString(R.string.stream_cast_radio_title));
                model.setSubtitle(getContext().getString(R.string.stream_cast_radio_description));
                model.setContentType("audio/mpeg");
            }
            model.setSource(stream.getSource().toString());
        }
        // Set even when the source was rejected, so a model can carry an entry id with no title or
        // source.
        model.setEntryId(stream.getEntryId());
        return model;
    }
}
