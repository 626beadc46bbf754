package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Cast framework's RemoteMediaClient (the framework cannot start without Google
 * Play services): keeps the media loaded on the session's receiver and whether it plays, and
 * tells its listeners of each status change.
 */
public class RemoteMediaClient {

    public interface Listener {

        void onStatusUpdated();

        void onMetadataUpdated();

        void onQueueStatusUpdated();

        void onPreloadStatusUpdated();

        void onSendingRemoteMediaRequest();

        void onAdBreakStatusUpdated();
    }

    private final List<Listener> mListeners = new ArrayList<>();
    private MediaInfo mMediaInfo;
    private boolean mPlaying;

    public void addListener(Listener listener) {
        mListeners.add(listener);
    }

    public void removeListener(Listener listener) {
        mListeners.remove(listener);
    }

    public void load(MediaInfo mediaInfo, boolean autoplay) {
        load(mediaInfo, autoplay, 0);
    }

    /**
     * playPosition is ignored here, so the status never reflects it; the Cast client starts the
     * media at that position.
     */
    public void load(MediaInfo mediaInfo, boolean autoplay, long playPosition) {
        mMediaInfo = mediaInfo;
        mPlaying = autoplay;
        notifyStatusUpdated();
    }

    public MediaInfo getMediaInfo() {
        return mMediaInfo;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void togglePlayback() {
        mPlaying = !mPlaying;
        notifyStatusUpdated();
    }

    private void notifyStatusUpdated() {
        for (Listener listener : new ArrayList<>(mListeners)) {
            listener.onStatusUpdated();
        }
    }
}
