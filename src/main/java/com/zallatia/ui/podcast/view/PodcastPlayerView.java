/*
 * Display operations the player screen offers: swapping the play and pause buttons, moving the
 * seek bar with or without a new duration, setting the two time labels, starting and stopping the
 * mic animation, and reporting the end of playback.
 */
package com.zallatia.ui.podcast.view;

import com.ixvario.mvp.view.ILoaderView;

public interface PodcastPlayerView extends ILoaderView {

	void showPauseButton();

	void showPlayButton();

	void updateSeekbar(int position, int duration);

	void updateSeekbar(int position);

	void updateStartText(String startText);

	void updateEndText(String endText);

	void startMicAnimation();

	void stopMicAnimation();

	void podcastFinished();

}
