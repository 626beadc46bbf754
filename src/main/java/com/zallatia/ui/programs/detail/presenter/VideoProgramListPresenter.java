/*
 * Loads and shows the videos of one program, and plays a chosen video on a cast receiver or in the
 * local player. When the view loads, it fetches the video list on a new thread and delivers the
 * results on the main thread. A non-empty list is drawn; an empty list or an error falls back to
 * fetching the program itself and drawing it, or a no-results state. The loader shown at the start
 * stays up through that fallback and is hidden by whichever subscriber ends the chain. setProgram
 * must run before onViewLoaded.
 */
package com.zallatia.ui.programs.detail.presenter;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.zallatia.application.AppAplication;
import com.zallatia.common.BasePresenter;
import com.zallatia.domain.Program;
import com.zallatia.domain.VideoProgram;
import com.zallatia.domain.interactor.DefaultSubscriber;
import com.zallatia.domain.interactor.GetProgramUseCase;
import com.zallatia.domain.interactor.GetVideoProgramListUseCase;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.ProgramModel;
import com.zallatia.model.VideoProgramModel;
import com.zallatia.model.mapper.ProgramModelDataMapper;
import com.zallatia.model.mapper.VideoProgramModelDataMapper;
import com.zallatia.ui.programs.detail.view.VideoProgramListView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideoProgramListPresenter extends BasePresenter<VideoProgramListView> implements IVideoProgramListPresenter {

    private ProgramModel mProgramModel;
    /**
     * Null while no cast session is connected, in which case selections play locally.
     */
    private CastSession mCastSession;

    /**
     * The injected fields are not private, so the members injector in this package can assign them
     * directly.
     */
    @Inject
    GetVideoProgramListUseCase mVideoProgramListUseCase;

    @Inject
    GetProgramUseCase mGetProgramUseCase;

    @Inject
    ProgramModelDataMapper mProgramModelDataMapper;

    @Inject
    VideoProgramModelDataMapper mVideoProgramModelDataMapper;

    /**
     * Kept in fields so that each subscriber's onCompleted can pass its own subscription to
     * removeSubscription.
     */
    private Subscription mVideoProgramListSubscription;
    private Subscription mProgramSubscription;

    public VideoProgramListPresenter(Context applicationContext) {
        super(applicationContext);
    }

    @Override
    public void onViewLoaded() {
        requestVideoProgramList();
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void setProgram(final ProgramModel programModel) {
        mProgramModel = programModel;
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

    @Override
    public void videoProgramSelected(final VideoProgramModel videoProgramModel) {
        // Same flow as the detail screen's trailer: with a session and a remote media client the
        // video is cast; otherwise it opens in the local player.
        if (mCastSession != null && mCastSession.getRemoteMediaClient() != null) {
            showViewLoading();
            final RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
            // Fires once: the first status update hides the loader and opens the expanded
            // controller, then the listener unregisters itself so that later updates do not
            // trigger it again.
            RemoteMediaClient.Listener listener = new RemoteMediaClient.Listener() {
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
            };
            remoteMediaClient.addListener(listener);
            // The selected video's source is turned into a playable URL first; the media is built
            // and loaded with autoplay only once onLoadUrl returns that URL.
            AppAplication.getInstance().initKalturaSession(videoProgramModel.getSource(), new AppAplication.KalturaSourceSessionCallback() {
                @Override
                public void onLoadUrl(String url) {
                    MediaInfo mediaInfo = buildMediaInfo(videoProgramModel, url);
                    remoteMediaClient.load(mediaInfo, true);
                }
            });
        } else {
            loadVideoPlayer(videoProgramModel);
        }
    }

    // private methods

    private MediaInfo buildMediaInfo(VideoProgramModel model, String videoUrl) {
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        // Unlike the trailer's media, this one uses the video's description as the subtitle.
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, model.getDescription());
        movieMetadata.putString(MediaMetadata.KEY_TITLE, model.getTitle());
        movieMetadata.addImage(new WebImage(Uri.parse(model.getImage())));
        return new MediaInfo.Builder(videoUrl)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/mp4")
                .setMetadata(movieMetadata)
                .build();
    }

    private void loadExpandedController() {
        if (mView != null) mView.loadExpandedController();
    }

    private void loadVideoPlayer(VideoProgramModel model) {
        if (mView != null) {
            mView.loadVideoPlayer(model);
        }
    }

    private void refreshOptionsMenu() {
        if (mView != null) {
            mView.refreshOptionsMenu();
        }
    }

    private void requestVideoProgramList() {
        showViewLoading();
        // Reads mProgramModel.getId(), so setProgram must have been called before onViewLoaded.
        mVideoProgramListSubscription = mVideoProgramListUseCase.execute(mProgramModel.getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoProgramListSubscriber());
        addSubscription(mVideoProgramListSubscription);
    }

    private void showViewLoading() {
        if (mView != null) {
            mView.onStartLoader();
        }
    }

    private void hideViewLoading() {
        if (mView != null) {
            mView.onFinishLoader();
        }
    }

    private void drawProgramInView(Program program) {
        if (mView != null) {
            mView.drawProgramInView(mProgramModelDataMapper.transform(program));
        }
    }

    private void drawVideoProgramsInView(List<VideoProgram> videoProgramList) {
        if (mView != null) {
            mView.drawVideoPrograms(mVideoProgramModelDataMapper.transform(videoProgramList));
        }
    }

    private void drawNoResultsInView() {
        if (mView != null) {
            mView.videoProgramsNotFound();
        }
    }

    private void tryToLoadProgramDetail() {
        // The stored type is used as an ordinal into Program.Type, so 0 selects the first
        // constant. A value outside 0 to values().length - 1 throws
        // ArrayIndexOutOfBoundsException.
        Program.Type type = Program.Type.values()[mProgramModel.getType()];
        mProgramSubscription = mGetProgramUseCase.execute(type, mProgramModel.getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgramSubscriber());
        addSubscription(mProgramSubscription);
    }

    // Inner classes

    private final class ProgramSubscriber extends DefaultSubscriber<Program> {

        /**
         * This subscriber ends the fallback chain, so both completion and error hide the loader
         * that requestVideoProgramList showed.
         */
        @Override
        public void onCompleted() {
            removeSubscription(mProgramSubscription);
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            drawNoResultsInView();
        }

        @Override
        public void onNext(Program program) {
            // A null program is shown as no results, the same as a failed request.
            if (program == null) {
                drawNoResultsInView();
            } else {
                drawProgramInView(program);
            }
        }
    }

    private final class VideoProgramListSubscriber extends DefaultSubscriber<List<VideoProgram>> {

        @Override
        public void onCompleted() {
            removeSubscription(mVideoProgramListSubscription);
        }

        @Override
        public void onError(Throwable e) {
            // A failed list request is not reported to the view; the program itself is fetched
            // instead, with the loader still showing.
            tryToLoadProgramDetail();
        }

        @Override
        public void onNext(List<VideoProgram> videoPrograms) {
            // An empty list takes the same fallback as an error; only a non-empty list hides the
            // loader at this point.
            if (videoPrograms.isEmpty()) {
                tryToLoadProgramDetail();
            } else {
                hideViewLoading();
                drawVideoProgramsInView(videoPrograms);
            }
        }
    }
}
