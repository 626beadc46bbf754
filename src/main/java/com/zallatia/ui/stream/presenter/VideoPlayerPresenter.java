/*
 * Presenter for the video player. It copies title, subtitle, image, source, content type and
 * stream type from one of five content models, then asks the view to prepare that source once the
 * view loads. Player events are relayed back to the view. When a cast session connects, the same
 * fields are built into a MediaInfo and loaded on the remote client. The view is switched to the
 * expanded controller when the receiver first reports status.
 */
package com.zallatia.ui.stream.presenter;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.ixvario.commons.util.Utils;
import com.zallatia.common.BasePresenter;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.ArticleModel;
import com.zallatia.model.LiveVideoModel;
import com.zallatia.model.ProgramModel;
import com.zallatia.model.StreamModel;
import com.zallatia.model.VideoProgramModel;
import com.zallatia.ui.stream.view.VideoPlayerView;

import timber.log.Timber;

public class VideoPlayerPresenter extends BasePresenter<VideoPlayerView>
        implements IVideoPlayerPresenter {

    private String mTitle;
    private String mSubtitle;
    private String mSource;
    private String mContentType;
    private String mImage;
    /**
     * A Cast MediaInfo stream type: live for StreamModel and LiveVideoModel, buffered for the
     * other three models.
     */
    private int mStreamType;
    private int mCurrentPosition;
    /**
     * Treated as seconds, since buildMediaInfo multiplies it by 1000 for a millisecond duration.
     */
    private int mDuration;
    private CastSession mCastSession;

    public VideoPlayerPresenter(Context context) {
        super(context);
    }

    @Override
    public void setVideo(ProgramModel.VideoModel video) {
        // A RuntimeException here, such as a null model, is only logged. Fields assigned before it
        // keep the new values, and the rest keep the previous video's.
        try {
            mTitle = video.getTitle();
            mSubtitle = "";
            mImage = video.getImage();
            mSource = video.getSource();
            mContentType = video.getContentType();
            mStreamType = MediaInfo.STREAM_TYPE_BUFFERED;
        } catch (RuntimeException e) {
            Timber.e(e, e.getMessage());
        }
    }

    @Override
    public void setVideo(VideoProgramModel video) {
        try {
            mTitle = video.getTitle();
            mSubtitle = video.getDescription();
            mImage = video.getImage();
            mSource = video.getSource();
            mContentType = video.getContentType();
            mStreamType = MediaInfo.STREAM_TYPE_BUFFERED;
        } catch (RuntimeException e) {
            Timber.e(e, e.getMessage());
        }
    }

    @Override
    public void setVideo(StreamModel video) {
        try {
            mTitle = video.getTitle();
            mSubtitle = video.getSubtitle();
            mImage = video.getImage();
            mSource = video.getSource();
            mContentType = video.getContentType();
            mStreamType = MediaInfo.STREAM_TYPE_LIVE;
        } catch (RuntimeException e) {
            Timber.e(e, e.getMessage());
        }
    }

    @Override
    public void setVideo(ArticleModel video) {
        try {
            mTitle = video.getTitle();
            mSubtitle = video.getSubtitle();
            mImage = video.getImage();
            // Source and content type come from the nested video, so an article without one throws
            // here after title, subtitle and image were already replaced.
            mSource = video.getVideo().getSource();
            mContentType = video.getVideo().getContentType();
            mStreamType = MediaInfo.STREAM_TYPE_BUFFERED;
        } catch (RuntimeException e) {
            Timber.e(e, e.getMessage());
        }
    }

    @Override
    public void setVideo(LiveVideoModel video) {
        try {
            // Live videos always get the fixed title "live" and an empty subtitle.
            mTitle = "live";
            mSubtitle = "";
            mImage = video.getImage();
            mSource = video.getSource();
            mContentType = video.getContentType();
            mStreamType = MediaInfo.STREAM_TYPE_LIVE;
        } catch (RuntimeException e) {
            Timber.e(e, e.getMessage());
        }
    }

    /**
     * View Methods
     */

    @Override
    public void onViewLoaded() {
        // setVideo must run before the view loads; with no source set, nothing is prepared.
        prepareVideo();
    }

    @Override
    public void setDuration(int duration) {
        mDuration = duration;
    }

    @Override
    public void setCurrentPosition(int currentPosition) {
        mCurrentPosition = currentPosition;
    }

    @Override
    public void onVideoPrepared() {
        // The loader is hidden before playback starts.
        if (mView != null) {
            mView.onFinishLoader();
            mView.startVideo();
        }
    }

    @Override
    public void onVideoCompletion() {
        closeView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses local playback through the same path a phone call uses.
        pauseVideo();
    }

    @Override
    public void interruptVideo() {
        pauseVideo();
    }

    @Override
    public void restoreVideo() {
        // Resumes at the last position passed to setCurrentPosition, or 0 if none was.
        resumeVideo();
    }

    @Override
    public void castConnected(final CastSession castSession) {
        // The session is stored even when null, and the options menu is refreshed in both cases,
        // so the cast menu follows the connection.
        mCastSession = castSession;

        // Load Media Client.
        if (mCastSession != null && mCastSession.getRemoteMediaClient() != null) {
            // Nothing is sent when buildMediaInfo returns null for lack of a source.
            loadRemoteMediaClient(buildMediaInfo());
        }
        // Reload option menu.
        refreshOptionsMenu();
    }

    @Override
    public void castDisconnected() {
        // Local playback is not resumed here.
        mCastSession = null;
        refreshOptionsMenu();
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    private void loadRemoteMediaClient(MediaInfo mediaInfo) {
        if (mediaInfo != null) {
            // Local playback is paused and the loader stays up until the receiver first reports
            // status.
            pauseVideo();
            showViewLoading();

            final RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
            // Listener
            remoteMediaClient.addListener(new RemoteMediaClient.Listener() {
                @Override
                public void onStatusUpdated() {
                    hideViewLoading();
                    loadExpandedController();

                    remoteMediaClient.removeListener(this);
                }

                @Override
                public void onMetadataUpdated() {
                }

                @Override
                public void onQueueStatusUpdated() {
                }

                @Override
                public void onPreloadStatusUpdated() {
                }

                @Override
                public void onSendingRemoteMediaRequest() {
                }

                @Override
                public void onAdBreakStatusUpdated() {
                }
            });
            // Start playing in cast mode.
            remoteMediaClient.load(mediaInfo, true);
        }
    }

    private MediaInfo buildMediaInfo() {
        // Returns null when there is no source, which makes loadRemoteMediaClient do nothing.
        if (Utils.hasValue(mSource)) {
            // Meta data.
            MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, mSubtitle);
            movieMetadata.putString(MediaMetadata.KEY_TITLE, mTitle);

            // The image is attached only when a URL is present.
            if (Utils.hasValue(mImage)) {
                movieMetadata.addImage(new WebImage(Uri.parse(mImage)));
            }
            // Example: an mDuration of 90 gives 90000, which setStreamDuration reads as
            // milliseconds. A duration that was never reported stays 0.
            long duration = mDuration * 1000;
            if (duration > 0) {
                return new MediaInfo.Builder(mSource)
                        .setStreamType(mStreamType)
                        .setContentType(mContentType)
                        .setMetadata(movieMetadata)
                        .setStreamDuration(duration)
                        .build();
            }

            return new MediaInfo.Builder(mSource)
                    .setStreamType(mStreamType)
                    .setContentType(mContentType)
                    .setMetadata(movieMetadata)
                    .setStreamDuration(duration)
                    .build();
        }
        return null;
    }

    /**
     * View control
     */

    private void showViewLoading() {
        // Each view call below checks mView, because the view may be detached when player or cast
        // callbacks arrive.
        if (mView != null) {
            mView.onStartLoader();
        }
    }

    private void hideViewLoading() {
        if (mView != null) {
            mView.onFinishLoader();
        }
    }

    private void refreshOptionsMenu() {
        if (mView != null) {
            mView.refreshOptionsMenu();
        }
    }

    private void loadExpandedController() {
        if (mView != null) {
            mView.loadExpandedController();
        }
    }

    private void closeView() {
        if (mView != null) {
            mView.closeView();
        }
    }

    private void resumeVideo() {
        if (mView != null) {
            mView.resumeVideo(mCurrentPosition);
        }
    }

    private void pauseVideo() {
        if (mView != null) {
            mView.pauseVideo();
        }
    }

    private void prepareVideo() {
        // With no source there is no prepare call at all, so the view stays unprepared.
        if (mView != null && Utils.hasValue(mSource)) {
            mView.prepareVideo(mSource);
        }
    }
}
