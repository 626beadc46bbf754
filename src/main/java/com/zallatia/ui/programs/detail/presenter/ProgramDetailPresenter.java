/*
 * Drives the program detail screen. Once the view loads, it draws the program stored by
 * setProgramModel; it also builds the share text and plays the trailer either on a cast receiver
 * or in the local player. castConnected and castDisconnected hold the current session that
 * trailerPressed checks, so the play target follows the latest cast state. setProgramModel must
 * come before onViewLoaded, prepareToShare and trailerPressed, which all read the stored model.
 * Calls to the view go through helpers that skip them while no view is attached.
 */
package com.zallatia.ui.programs.detail.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.zallatia.R;
import com.zallatia.application.AppAplication;
import com.zallatia.common.BasePresenter;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.ProgramModel;
import com.zallatia.ui.programs.detail.view.ProgramDetailView;

public class ProgramDetailPresenter extends BasePresenter<ProgramDetailView> implements IProgramDetailPresenter {

    /**
     * Null while no cast session is connected, in which case trailers play locally.
     */
    private CastSession mCastSession;

    private ProgramModel mProgramModel;

    public ProgramDetailPresenter(Context applicationContext) {
        super(applicationContext);
    }

    @Override
    public void setProgramModel(ProgramModel programModel) {
        mProgramModel = programModel;
    }

    @Override
    public void onViewLoaded() {
        drawProgram(mProgramModel);
    }

    @Override
    public void prepareToShare() {
        Resources resources = mContext.getResources();
        // The app name is appended in brackets: a program titled "Morning Show" with app name
        // "App" is shared as "Morning Show [App]".
        String title = mProgramModel.getTitle() + " [" + resources.getString(R.string.app_name) + "]";
        mView.share(title, mProgramModel.getDescription());
    }

    @Override
    public void trailerPressed() {
        // Casting needs both a session and its remote media client; without either, the trailer
        // opens in the local player.
        if (mCastSession != null && mCastSession.getRemoteMediaClient() != null) {
            showViewLoading();
            final RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
            // One-shot listener: the first status update after this press hides the loader and
            // opens the cast controller, then unregisters itself so that later status updates do
            // not reopen the controller.
            RemoteMediaClient.Listener listener = new RemoteMediaClient.Listener() {
                @Override
                public void onStatusUpdated() {
                    hideViewLoading();
                    loadCastController();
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
            };
            // The listener is registered before the load request is sent, so the status update
            // caused by the load can reach it.
            remoteMediaClient.addListener(listener);
            // The video source is first turned into a playable URL through AppAplication. Only
            // when onLoadUrl delivers that URL is the media built and loaded, with autoplay set.
            AppAplication.getInstance().initKalturaSession(mProgramModel.getVideo().getSource(), new AppAplication.KalturaSourceSessionCallback() {
                @Override
                public void onLoadUrl(String url) {
                    MediaInfo mediaInfo = buildMediaInfo(mProgramModel.getVideo(), url);
                    remoteMediaClient.load(mediaInfo, true);
                }
            });
        } else {
            loadVideoPlayer(mProgramModel.getVideo());
        }
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void castConnected(CastSession castSession) {
        mCastSession = castSession;
        refreshOptionsMenu();
    }

    @Override
    public void castDisconnected() {
        mCastSession = null;
        refreshOptionsMenu();
    }

    // Private Methods

    private MediaInfo buildMediaInfo(ProgramModel.VideoModel videoModel, String videoUrl) {
        // Describes the trailer as a buffered MP4 movie that carries the video's title and image
        // and an empty subtitle.
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, "");
        movieMetadata.putString(MediaMetadata.KEY_TITLE, videoModel.getTitle());
        movieMetadata.addImage(new WebImage(Uri.parse(videoModel.getImage())));
        return new MediaInfo.Builder(videoUrl)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/mp4")
                .setMetadata(movieMetadata)
                .build();
    }

    private void loadCastController() {
        if (mView != null) mView.loadCastController();
    }

    private void showViewLoading() {
        if (mView != null) mView.onStartLoader();
    }

    private void hideViewLoading() {
        if (mView != null) mView.onFinishLoader();
    }

    private void refreshOptionsMenu() {
        if (mView != null) mView.refreshOptionsMenu();
    }

    private void loadVideoPlayer(ProgramModel.VideoModel videoModel) {
        if (mView != null) {
            mView.loadVideoPlayer(videoModel);
        }
    }

    private void drawProgram(ProgramModel model) {
        if (mView != null) {
            mView.drawTitle(model.getTitle());
            mView.drawContent(model.getBody());
            if (model.getVideo() != null) {
                mView.drawVideo(model.getVideo().getImage());
            }
        }
    }
}
