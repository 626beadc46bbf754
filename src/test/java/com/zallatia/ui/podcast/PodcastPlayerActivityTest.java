/*
 * Runs PodcastPlayerActivity on Robolectric's ShadowMediaPlayer and collects every shadow player
 * as it is created, to check what the screen did with it. The first test follows one podcast from
 * the radio PAUSE request through play, pause, a screen pause and resume, to the end of the
 * 60-second media and the RESUME request. The second test checks that a session arriving after the
 * screen is gone makes no player. It also checks that audio failing to open shows the not-found
 * message and leaves its player released.
 */
package com.zallatia.ui.podcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zallatia.R;
import com.zallatia.model.PodcastModel;
import com.zallatia.ui.Screens;
import com.zallatia.ui.stream.VideoPlayerActivityTest;
import com.zallatia.utils.NavigationHelper;
import com.zallatia.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PodcastPlayerActivityTest {

    @Test
    public void podcastPausesTheRadioPlaysPausesAndClosesAtItsEnd() {
        // Every data source reports a 60000 ms duration, so idling 61 seconds later reaches the
        // end.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Clearing the started services first makes the next getNextStartedService return the
        // request made while the player screen was set up.
        app.clearStartedServices();
        PodcastModel podcast = new PodcastModel();
        podcast.setTitle("Entrevista");
        podcast.setSource("http://localhost:8089/media/podcast1.mp3");

        NavigationHelper.loadPodcastPlayer(host, new Bundle(), podcast);
        ActivityController<PodcastPlayerActivity> controller =
                Robolectric.buildActivity(PodcastPlayerActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        assertEquals("com.zallatia.action.PAUSE", app.getNextStartedService().getAction());
        Activity activity = controller.get();
        View play = activity.findViewById(R.id.play);
        View pause = activity.findViewById(R.id.pause);
        // waitFor idles the main looper and sleeps in 10 ms steps, giving background work time to
        // prepare the player until the pause button shows.
        VideoPlayerActivityTest.waitFor(() -> pause.getVisibility() == View.VISIBLE);
        assertTrue(players.get(0).isReallyPlaying());

        pause.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(players.get(0).isReallyPlaying());
        assertEquals(View.VISIBLE, play.getVisibility());
        play.performClick();
        assertTrue(players.get(0).isReallyPlaying());

        // The seek bar moves on again after the screen is paused and resumed.
        SeekBar seekBar = activity.findViewById(R.id.seek_bar);
        controller.pause();
        ShadowLooper.idleMainLooper();
        controller.resume();
        // The progress is read after resume, so the check compares against where the bar stood
        // when the screen came back.
        int paused = seekBar.getProgress();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        VideoPlayerActivityTest.waitFor(() -> seekBar.getProgress() > paused);
        assertTrue(seekBar.getProgress() > paused);

        // 61 seconds of looper time passes the 60-second duration, and the completed podcast is
        // expected to finish the activity.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
        // The RESUME request is looked for only after the full pause, stop and destroy.
        controller.pause().stop().destroy();
        assertEquals("com.zallatia.action.RESUME", app.getNextStartedService().getAction());
    }

    @Test
    public void audioThatCannotOpenShowsTheErrorAndLeavingBeforeItsSessionMakesNoPlayer() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PodcastModel podcast = new PodcastModel();
        podcast.setTitle("Entrevista");
        podcast.setSource("http://localhost:8089/media/podcast1.mp3");
        NavigationHelper.loadPodcastPlayer(host, new Bundle(), podcast);
        Intent intent = shadowOf(host).getNextStartedActivity();

        // The async task executor is replaced by a list, so the session work runs only after the
        // first screen has been destroyed. The executor override is cleared again before that work
        // runs.
        List<Runnable> sessions = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(sessions::add);
        Robolectric.buildActivity(PodcastPlayerActivity.class, intent).setup().pause().stop().destroy();
        ShadowPausedAsyncTask.overrideExecutor(null);
        sessions.forEach(Runnable::run);
        ShadowLooper.idleMainLooper();
        assertTrue(players.isEmpty());

        // The test expects the stored session S, still valid for 60000 ms, to be appended to the
        // source as ks=S. It makes that exact data source throw an IOException when opened.
        PreferenceUtil.setPreference("preference_cmm_ks_session_v3", "S");
        PreferenceUtil.setPreference("preference_cmm_ks_expiration_v3", System.currentTimeMillis() + 60000);
        ShadowMediaPlayer.addException(DataSource.toDataSource(podcast.getSource() + "?ks=S"), new IOException());
        Activity activity = Robolectric.buildActivity(PodcastPlayerActivity.class, intent).setup().get();
        TextView message = Screens.await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text));
        assertEquals(activity.getString(R.string.podcast_player_error_not_found), message.getText().toString());
        // The END state shows the failed player was released.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }
}
