/*
 * Inputs a player screen gives its presenter: the podcast and play/pause taps.
 */
package com.zallatia.ui.podcast.presenter;

import com.zallatia.model.PodcastModel;

public interface IPodcastPlayerPresenter {

    void setPodcast(PodcastModel podcastModel);

    void playButtonPressed();

    void pauseButtonPressed();

}
