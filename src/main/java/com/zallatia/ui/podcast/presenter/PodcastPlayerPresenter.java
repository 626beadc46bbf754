/*
 * Plays one podcast's audio with Android's MediaPlayer and keeps a PodcastPlayerView's buttons,
 * time labels and seekbar in step. setPodcast must be called before onViewLoaded, which resolves
 * the source to a URL through initKalturaSession, then creates and asynchronously prepares the
 * player. onPrepared starts playback and a Timer that refreshes the seekbar every second on the
 * Handler's thread. The presenter is also the seekbar listener, pausing during a drag and seeking
 * on release. onPause and onResume cancel and restart the timer while playback continues, and
 * onDestroy releases the player.
 */
package com.zallatia.ui.podcast.presenter;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.PowerManager;
import android.widget.SeekBar;

import com.zallatia.R;
import com.zallatia.application.AppAplication;
import com.zallatia.common.BasePresenter;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.PodcastModel;
import com.zallatia.ui.podcast.view.PodcastPlayerView;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public class PodcastPlayerPresenter extends BasePresenter<PodcastPlayerView> implements
        IPodcastPlayerPresenter, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener {

    private PodcastModel mPodcastModel;
    private MediaPlayer mMediaPlayer = null;
    /**
     * Track length in milliseconds. It stays 0 until onPrepared, which lets onResume tell whether
     * the player is ready.
     */
    private int mDuration;
    /**
     * Created with no Looper argument, so it posts to the thread that constructed the presenter,
     * where the timer's ticks are handled.
     */
    private Handler mHandler = new Handler();
    private Timer mSeekbarTimer;

    public PodcastPlayerPresenter(Context context) {
        super(context);
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void setPodcast(PodcastModel podcastModel) {
        this.mPodcastModel = podcastModel;
    }

    @Override
    public void onViewLoaded() {
        // Without a podcast or a source there is nothing to resolve, and the view gets the
        // not-found message instead.
        if (mPodcastModel != null && mPodcastModel.getSource() != null) {
            // The playable URL is resolved through a Kaltura session before the player is created
            AppAplication.getInstance().initKalturaSession(mPodcastModel.getSource(),
                    new AppAplication.KalturaSourceSessionCallback() {
                        @Override
                        public void onLoadUrl(String url) {
                            // A URL that arrives after the view is gone makes no player.
                            if (mView != null) {
                                initMediaPlayer(url);
                            }
                        }
                    });
        } else {
            if (mView != null) {
                mView.onError(mContext.getString(R.string.podcast_player_error_not_found));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mSeekbarTimer != null) {
            // Setting the field to null means onDestroy does not cancel this timer a second time;
            // the player itself keeps running, and onResume starts a new timer.
            mSeekbarTimer.cancel();
            mSeekbarTimer = null;
        }
    }

    /**
     * Restarts the seekbar timer that onPause cancelled, once the player is prepared.
     */
    public void onResume() {
        if (mMediaPlayer != null && mDuration > 0) {
            startTrickplayTimer();
        }
    }

    @Override
    public void onDestroy() {
        // The timer goes first so no new ticks are queued; a tick already posted finds
        // mMediaPlayer null after stopPodcast and does nothing.
        stopTrickplayTimer();
        stopPodcast();

        super.onDestroy();
    }

    @Override
    public void playButtonPressed() {
        if (mView != null) {
            mView.showPauseButton();
            playPodcast();
        }
    }

    @Override
    public void pauseButtonPressed() {
        if (mView != null) {
            mView.showPlayButton();
            pausePodcast();
        }
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        if (mView != null) {
            mDuration = player.getDuration();
            mView.updateSeekbar(0, mDuration);
            mView.updateStartText(formatMillis(mDuration));
            mView.updateEndText(formatMillis(mDuration));
            mView.showPauseButton();
            // Playback starts as soon as preparation ends, without waiting for the play button.
            playPodcast();
            startTrickplayTimer();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Timber.e("What: %d  extra: %d ", what, extra);
        // Returning false tells MediaPlayer the error was not handled, so it then calls
        // onCompletion and the view is told the podcast finished.
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mView != null) mView.podcastFinished();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (mView != null) {
            // Progress is formatted as milliseconds, the same units as the positions and duration
            // the seekbar is given.
            mView.updateStartText(formatMillis(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Playback stops while the thumb is dragged; onStopTrackingTouch resumes it at the chosen
        // position.
        pausePodcast();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mMediaPlayer != null) {
            if (mView != null) {
                mView.updateSeekbar(seekBar.getProgress());
            }
            mMediaPlayer.seekTo(seekBar.getProgress());
            playPodcast();
        }
    }

    /**
     * Timer runs this on its own background thread, so it only posts the work to mHandler, where
     * the player and view are read.
     */
    private class UpdateSeekbarTask extends TimerTask {
        @Override
        public void run() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mMediaPlayer != null) {
                        int currentPosition = mMediaPlayer.getCurrentPosition();
                        if (mView != null) mView.updateSeekbar(currentPosition, mDuration);
                    }
                }
            });
        }
    }

    private void playPodcast() {
        // The isPlaying check makes a repeated play tap harmless; the mic animation still starts
        // even when no player exists yet.
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) mMediaPlayer.start();
        if (mView != null) mView.startMicAnimation();
    }

    private void pausePodcast() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) mMediaPlayer.pause();
        if (mView != null) mView.stopMicAnimation();
    }

    private void stopPodcast() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            // Release happens whether or not the player was playing, and the null marks it as gone
            // for every other method.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void initMediaPlayer(String url) {
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setDataSource(mContext, Uri.parse(url));
            mMediaPlayer.setWakeMode(mContext, PowerManager.PARTIAL_WAKE_LOCK);

            mMediaPlayer.setOnErrorListener(this);
            mMediaPlayer.setOnPreparedListener(this);
            mMediaPlayer.setOnCompletionListener(this);

            // Returns at once; preparation finishes later through onPrepared.
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            // If setDataSource fails, the player is released and the view shows the error.
            Timber.e(e, e.getMessage());
            stopPodcast();
            if (mView != null) {
                mView.onError(mContext.getString(R.string.podcast_player_error_not_found));
            }
        }
    }

    private void stopTrickplayTimer() {
        if (mSeekbarTimer != null) mSeekbarTimer.cancel();
    }

    private void startTrickplayTimer() {
        // Cancelling first keeps at most one timer running when onPrepared and onResume both start
        // one.
        stopTrickplayTimer();

        mSeekbarTimer = new Timer();
        // First tick after 100 ms, then one every 1000 ms.
        mSeekbarTimer.scheduleAtFixedRate(new UpdateSeekbarTask(), 100, 1000);
    }

    /**
     * Example: 3725000 ms gives 3725 s, that is 1 h, 2 min and 5 s, so "1:02:05"; 65000 ms gives
     * "1:05" because hours are 0.
     */
    private String formatMillis(int millis) {
        int seconds = millis / 1000;
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        seconds = seconds % 60;

        if (hours > 0) {
            return String.format("%d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%d:%02d", minutes, seconds);
        }
    }
}
