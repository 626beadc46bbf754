/*
 * Each listener sits at the same index as the event types it asked for, so send reaches a listener
 * only for those types, and state changes reach only listeners registered for STATE_CHANGED. A
 * play call before onPrepared only sets mPlayWhenReady, and onPrepared then calls play again.
 * Until preparing finishes, seekTo does nothing, isPlaying gives false, and position and duration
 * give 0.
 */
package com.kaltura.playkit;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for PlayKit's player (no registry serves PlayKit): plays the first source of the
 * prepared entry with Android's MediaPlayer on a SurfaceView and sends PlayKit's events and state
 * changes to the listeners registered for them.
 */
class MediaPlayerPlayer implements Player, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnSeekCompleteListener, SurfaceHolder.Callback {

    private final MediaPlayer mMediaPlayer = new MediaPlayer();
    private final SurfaceView mView;
    private final List<PKEvent.Listener> mListeners = new ArrayList<>();
    private final List<List<Enum>> mListenedEvents = new ArrayList<>();
    private PlayerState mState = PlayerState.IDLE;
    private boolean mPrepared;
    private boolean mPlayWhenReady;

    MediaPlayerPlayer(Context context) {
        mView = new SurfaceView(context);
        mView.getHolder().addCallback(this);
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnErrorListener(this);
        mMediaPlayer.setOnSeekCompleteListener(this);
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public void prepare(PKMediaConfig mediaConfig) {
        mMediaPlayer.reset();
        mPrepared = false;
        changeState(PlayerState.LOADING);
        try {
            mMediaPlayer.setDataSource(mediaConfig.getMediaEntry().getSources().get(0).getUrl());
            mMediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            onError(mMediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void play() {
        send(new PlayerEvent(PlayerEvent.Type.PLAY));
        mPlayWhenReady = true;
        if (mPrepared) {
            mMediaPlayer.start();
            send(new PlayerEvent(PlayerEvent.Type.PLAYING));
        }
    }

    @Override
    public void pause() {
        mPlayWhenReady = false;
        if (isPlaying()) {
            mMediaPlayer.pause();
        }
        send(new PlayerEvent(PlayerEvent.Type.PAUSE));
    }

    @Override
    public void replay() {
        seekTo(0);
        play();
    }

    @Override
    public void seekTo(long position) {
        if (mPrepared) {
            send(new PlayerEvent(PlayerEvent.Type.SEEKING));
            mMediaPlayer.seekTo((int) position);
        }
    }

    @Override
    public void stop() {
        mPlayWhenReady = false;
        mPrepared = false;
        mMediaPlayer.reset();
        changeState(PlayerState.IDLE);
    }

    /**
     * Releases the media player and drops the listeners; the player is not used again.
     */
    @Override
    public void destroy() {
        mPlayWhenReady = false;
        mPrepared = false;
        mListeners.clear();
        mListenedEvents.clear();
        mMediaPlayer.release();
    }

    @Override
    public boolean isPlaying() {
        return mPrepared && mMediaPlayer.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return mPrepared ? mMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mPrepared ? mMediaPlayer.getDuration() : 0;
    }

    @Override
    public void addEventListener(PKEvent.Listener listener, Enum... events) {
        mListeners.add(listener);
        mListenedEvents.add(Arrays.asList(events));
    }

    @Override
    public void addStateChangeListener(PKEvent.Listener listener) {
        addEventListener(listener, PlayerEvent.Type.STATE_CHANGED);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mPrepared = true;
        changeState(PlayerState.READY);
        send(new PlayerEvent(PlayerEvent.Type.DURATION_CHANGE));
        send(new PlayerEvent(PlayerEvent.Type.TRACKS_AVAILABLE));
        send(new PlayerEvent(PlayerEvent.Type.METADATA_AVAILABLE));
        send(new PlayerEvent(PlayerEvent.Type.CAN_PLAY));
        if (mPlayWhenReady) {
            play();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        send(new PlayerEvent(PlayerEvent.Type.ENDED));
    }

    /**
     * Handled here, so MediaPlayer does not report a completion after it.
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        mPrepared = false;
        changeState(PlayerState.IDLE);
        send(new PlayerEvent(PlayerEvent.Type.ERROR));
        return true;
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {
        send(new PlayerEvent(PlayerEvent.Type.SEEKED));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mMediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mMediaPlayer.setDisplay(null);
    }

    private void changeState(PlayerState newState) {
        PlayerState oldState = mState;
        mState = newState;
        send(new PlayerEvent.StateChanged(newState, oldState));
    }

    private void send(PlayerEvent event) {
        for (int i = 0; i < mListeners.size(); i++) {
            if (mListenedEvents.get(i).contains(event.type)) {
                mListeners.get(i).onEvent(event);
            }
        }
    }
}
