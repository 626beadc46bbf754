package com.kaltura.playkit;

import android.view.View;

/**
 * Stand-in for PlayKit's Player (no registry serves PlayKit): the controls and listeners the app
 * uses. PlayKitManager.loadPlayer makes one.
 */
public interface Player {

    View getView();

    void prepare(PKMediaConfig mediaConfig);

    void play();

    void pause();

    void replay();

    void seekTo(long position);

    void stop();

    void destroy();

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    void addEventListener(PKEvent.Listener listener, Enum... events);

    void addStateChangeListener(PKEvent.Listener listener);
}
