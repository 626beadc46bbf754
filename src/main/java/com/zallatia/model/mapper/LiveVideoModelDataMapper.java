package com.zallatia.model.mapper;

import android.content.Context;
import android.webkit.URLUtil;

import com.zallatia.domain.LiveVideo;
import com.zallatia.injector.scope.ActivityScope;
import com.zallatia.model.LiveVideoModel;

import javax.inject.Inject;

@ActivityScope
public class LiveVideoModelDataMapper extends BaseModelDataMapper<LiveVideo, LiveVideoModel> {

	@Inject
	public LiveVideoModelDataMapper(Context context) {
		super(context);
	}

	@Override
	public LiveVideoModel transform(LiveVideo video) {
		if (video == null) {
			throw new IllegalArgumentException("Cannot transform a null value");
		}

		LiveVideoModel liveVideoModel = new LiveVideoModel();

		// The stream is stored as the source, only when it is a network URL. The content type is
		// always fixed as mp4.
		if (video.getStream() != null && URLUtil.isNetworkUrl(video.getStream().toString())) {
			liveVideoModel.setContent(video.getContent());
			liveVideoModel.setContentType("video/mp4");
			liveVideoModel.setSource(video.getStream().toString());
		}

		return liveVideoModel;
	}
}
