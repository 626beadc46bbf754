package com.zallatia.ui.stream.view;

import com.ixvario.mvp.view.ILoaderView;

/**
 * What VideoPlayerPresenter asks of the legacy player screen: play the video, pause and resume
 * it, close, and switch to the Cast controls.
 */
public interface VideoPlayerView extends ILoaderView {

    void prepareVideo(String source);

    void startVideo();

    /**
     * Also hands the current position to the presenter, which resumes from it.
     */
    void pauseVideo();

    /**
     * Called with the position pauseVideo handed to the presenter, so playback continues where it
     * stopped.
     */
    void resumeVideo(int position);

    void closeView();

    void refreshOptionsMenu();

    void loadExpandedController();
}
