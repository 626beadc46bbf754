package com.zallatia.ui.stream.view;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.google.android.gms.cast.framework.CastSession;
import com.ixvario.square.fragment.interceptor.manager.IInterceptorFragment;
import com.zallatia.R;
import com.zallatia.common.BaseFragment;
import com.zallatia.common.interceptor.CastSessionInterceptorImpl;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.ArticleModel;
import com.zallatia.model.LiveVideoModel;
import com.zallatia.model.ProgramModel;
import com.zallatia.model.StreamModel;
import com.zallatia.model.VideoProgramModel;
import com.zallatia.ui.stream.presenter.VideoPlayerPresenter;

import org.parceler.Parcels;

import java.util.List;

/**
 * Legacy player: plays the video of its arguments (the same keys NavigationHelper.loadVideoPlayer
 * uses) in a VideoView, driven by VideoPlayerPresenter, and hands it to a Cast session when one
 * connects. The host implements VideoPlayerFragmentCallbacks.
 */
public class VideoPlayerFragmentOld extends BaseFragment<VideoPlayerPresenter>
        implements VideoPlayerView, CastSessionInterceptorImpl.CastSessionInterceptorCallbacks,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    public interface VideoPlayerFragmentCallbacks {

        void loadExpandedController();
    }

    private VideoView mVideoView;
    private VideoPlayerFragmentCallbacks mCallbacks;

    public static VideoPlayerFragmentOld newInstance(Bundle bundle) {
        VideoPlayerFragmentOld fragment = new VideoPlayerFragmentOld();
        fragment.setArguments(bundle != null ? bundle : new Bundle());
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mCallbacks = (VideoPlayerFragmentCallbacks) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mArguments.containsKey(StreamModel.class.getSimpleName())) {
            mPresenter.setVideo((StreamModel) Parcels.unwrap(mArguments.getParcelable(StreamModel.class.getSimpleName())));
        } else if (mArguments.containsKey(ArticleModel.class.getSimpleName())) {
            mPresenter.setVideo((ArticleModel) Parcels.unwrap(mArguments.getParcelable(ArticleModel.class.getSimpleName())));
        } else if (mArguments.containsKey(VideoProgramModel.class.getSimpleName())) {
            mPresenter.setVideo((VideoProgramModel) Parcels.unwrap(mArguments.getParcelable(VideoProgramModel.class.getSimpleName())));
        } else if (mArguments.containsKey(ProgramModel.VideoModel.class.getSimpleName())) {
            mPresenter.setVideo((ProgramModel.VideoModel) Parcels.unwrap(mArguments.getParcelable(ProgramModel.VideoModel.class.getSimpleName())));
        } else if (mArguments.containsKey(LiveVideoModel.class.getSimpleName())) {
            mPresenter.setVideo((LiveVideoModel) Parcels.unwrap(mArguments.getParcelable(LiveVideoModel.class.getSimpleName())));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mVideoView = view.findViewById(R.id.video_view);
        mVideoView.setMediaController(new MediaController(getActivity()));
        mVideoView.setOnPreparedListener(this);
        mVideoView.setOnCompletionListener(this);
        mVideoView.setOnErrorListener(this);
    }

    @Override
    public VideoPlayerPresenter initializePresenter(Context context) {
        return new VideoPlayerPresenter(context);
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void addInterceptor(List<IInterceptorFragment> interceptorList) {
        super.addInterceptor(interceptorList);
        interceptorList.add(new CastSessionInterceptorImpl(this));
    }

    @Override
    public String getScreenName() {
        return null;
    }

    /**
     * Phone calls: the host pauses the video while a call rings or is taken, and resumes it after.
     */
    public void interruptVideo() {
        mPresenter.interruptVideo();
    }

    public void restoreVideo() {
        mPresenter.restoreVideo();
    }

    @Override
    public void onApplicationCastConnected(CastSession castSession) {
        mPresenter.castConnected(castSession);
    }

    @Override
    public void onApplicationCastDisconnected() {
        mPresenter.castDisconnected();
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mPresenter.setDuration(mediaPlayer.getDuration() / 1000);
        mPresenter.onVideoPrepared();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mPresenter.onVideoCompletion();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        onError(getString(R.string.error_loading_content));
        return true;
    }

    @Override
    public void prepareVideo(String source) {
        onStartLoader();
        mVideoView.setVideoURI(Uri.parse(source));
    }

    @Override
    public void startVideo() {
        mVideoView.start();
    }

    @Override
    public void pauseVideo() {
        mPresenter.setCurrentPosition(mVideoView.getCurrentPosition());
        mVideoView.pause();
    }

    @Override
    public void resumeVideo(int position) {
        mVideoView.seekTo(position);
        mVideoView.start();
    }

    @Override
    public void closeView() {
        getActivity().finish();
    }

    @Override
    public void refreshOptionsMenu() {
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void loadExpandedController() {
        mCallbacks.loadExpandedController();
    }

    @Override
    public void onStartLoader() {
        showProgressBar(getString(R.string.commons_loading));
    }

    @Override
    public void onFinishLoader() {
        hideProgressBar();
    }

    @Override
    public void onError(String message) {
        hideProgressBar();
        showSnackMessage(message);
    }

    @Override
    public void onError(String message, Throwable throwable) {
        onError(message);
    }
}
