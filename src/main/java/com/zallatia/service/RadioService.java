/*
 * Holds at most one MediaPlayer and an explicit RadioState. START always replaces the current
 * player and prepares the new one asynchronously, and the state only turns PLAYING when onPrepared
 * fires. release is the single path back to IDLE and is used by STOP, errors, completion and
 * onDestroy. After every command, a missing player makes the service stop itself.
 */
package com.zallatia.service;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.ixvario.commons.util.Utils;
import com.zallatia.model.StreamModel;

import org.parceler.Parcels;

import java.io.IOException;

import timber.log.Timber;

/**
 * Plays the live radio stream with MediaPlayer. RadioServiceManager drives it with the START
 * (carrying the StreamModel), PAUSE, RESUME and STOP actions; each state change is broadcast under
 * the action "<package>.<STATE>" that BaseActivity listens for. PAUSE and RESUME act only on a
 * playing or paused radio, and with nothing to play the service stops.
 */
public class RadioService extends Service implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {

    public enum RadioState {
        IDLE, PLAYING, PAUSED
    }

    /**
     * Non-null only between play and the next release; onStartCommand uses null to decide that the
     * service should stop.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Stays IDLE while a new player is preparing, because play begins with release; a PAUSE sent
     * during preparation is therefore ignored.
     */
    private RadioState mState = RadioState.IDLE;

    @Override
    public IBinder onBind(Intent intent) {
        // Not bindable; clients reach it only through start commands.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives a null action, which matches no branch and leads straight to the
        // stop check below.
        String action = intent != null ? intent.getAction() : null;
        if ("com.zallatia.action.START".equals(action)) {
            StreamModel stream = Parcels.unwrap(intent.getParcelableExtra(StreamModel.class.getSimpleName()));
            // play returns before the stream is ready; a failed setDataSource leaves mMediaPlayer
            // null, so the check below stops the service.
            play(stream.getSource());
        } else if ("com.zallatia.action.PAUSE".equals(action) && mState == RadioState.PLAYING) {
            mMediaPlayer.pause();
            setState(RadioState.PAUSED);
        } else if ("com.zallatia.action.RESUME".equals(action) && mState == RadioState.PAUSED) {
            mMediaPlayer.start();
            setState(RadioState.PLAYING);
        } else if ("com.zallatia.action.STOP".equals(action)) {
            release();
        }
        // Trace: STOP releases and nulls the player, so the service stops; PAUSE while IDLE with
        // no player also stops it, while PAUSE during preparation leaves the service running.
        if (mMediaPlayer == null) {
            stopSelf();
        }
        // The system will not recreate the service with a null intent after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Runs once prepareAsync finishes; only now does the broadcast report PLAYING.
        mediaPlayer.start();
        setState(RadioState.PLAYING);
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Timber.e("Radio error what: %d extra: %d", what, extra);
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        release();
        stopSelf();
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // A stream that ends frees the player and ends the service rather than waiting for a new
        // command.
        release();
        stopSelf();
    }

    private void play(String url) {
        // Frees any previous player first, broadcasting IDLE if it was playing or paused.
        release();
        mMediaPlayer = new MediaPlayer();
        // Listeners are set before preparation starts, so onPrepared and onError cannot be missed.
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnErrorListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        try {
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Timber.e(e, "Radio stream %s", url);
            release();
        }
    }

    /**
     * Frees the player; a radio that was playing or paused becomes IDLE.
     */
    private void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // Skipping an IDLE to IDLE change avoids a duplicate broadcast when STOP, onError or
        // onDestroy follow one another.
        if (mState != RadioState.IDLE) {
            setState(RadioState.IDLE);
        }
    }

    private void setState(RadioState state) {
        mState = state;
        // For PAUSED the action is the Utils.getPackageName value plus ".PAUSED"; receivers must
        // match this exact string.
        sendBroadcast(new Intent(Utils.getPackageName(this) + "." + state.toString().toUpperCase()));
    }
}
