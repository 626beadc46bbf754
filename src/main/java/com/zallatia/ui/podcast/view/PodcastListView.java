/*
 * Methods a presenter calls to show a loaded podcast list or a no-results state, on top of the
 * loader and error methods of ILoaderView.
 */
package com.zallatia.ui.podcast.view;

import com.ixvario.mvp.view.ILoaderView;
import com.zallatia.model.PodcastModel;

import java.util.List;

public interface PodcastListView extends ILoaderView {

	void drawPodcastList(List<PodcastModel> podcasts);

	void podcastListNotFound();

}
