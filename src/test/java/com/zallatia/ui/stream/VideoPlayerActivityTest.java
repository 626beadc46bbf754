/*
 * Plays VideoPlayerActivity on ShadowMediaPlayer, with every data source reporting 60000 ms, and
 * records each source opened and each shadow player created. Each test asks NavigationHelper from
 * a bare host activity for a video, then builds the activity from the intent that call started. It
 * then waits until the fragment's player reports a duration. The tests cover a chapter played with
 * the session saved in preferences, live streams starting at the live edge, late sessions, errors,
 * recreation, and handing the video to a cast session.
 */
package com.zallatia.ui.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.kaltura.playkit.Player;
import com.zallatia.R;
import com.zallatia.cast.ExpandedControlsActivity;
import com.zallatia.model.LiveVideoModel;
import com.zallatia.model.ProgramModel;
import com.zallatia.model.StreamModel;
import com.zallatia.model.VideoProgramModel;
import com.zallatia.ui.stream.view.VideoPlayerFragment;
import com.zallatia.utils.NavigationHelper;
import com.zallatia.utils.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    /**
     * The host exists only to receive the intents NavigationHelper starts; started() reads them
     * back.
     */
    private Activity mHost;
    /**
     * Sources in the order ShadowMediaPlayer asked for their media info, so index 0 is the first
     * source opened in a test.
     */
    private final List<DataSource> mSources = new ArrayList<>();
    private final List<ShadowMediaPlayer> mPlayers = new ArrayList<>();

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> {
            mSources.add(dataSource);
            return new ShadowMediaPlayer.MediaInfo(60000, 0);
        });
        ShadowMediaPlayer.setCreateListener((player, shadow) -> mPlayers.add(shadow));
        mHost = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Runs the main looper and the session's background task until done holds. */
    public static void waitFor(BooleanSupplier done) {
        // Runs at most 500 rounds of 10 ms looper time plus 10 ms of real sleep, about five
        // seconds, and then returns whether or not done holds, so callers assert afterwards. The
        // real sleep gives background threads time that idling the looper alone would not.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt is rethrown unchecked, so callers need no throws clause.
                throw new RuntimeException(e);
            }
        }
    }

    /** Starts the activity NavigationHelper asked for and waits until its player is prepared. */
    private Player open(ActivityController<VideoPlayerActivity> controller) {
        // The player fragment is expected in android.R.id.content; the cast fails if the screen
        // put another fragment there.
        VideoPlayerFragment fragment = (VideoPlayerFragment) controller.setup().get()
                .getSupportFragmentManager().findFragmentById(android.R.id.content);
        // A non-null player with a positive duration is taken as the sign that preparation has
        // finished.
        waitFor(() -> fragment.getPlayer() != null && fragment.getPlayer().getDuration() > 0);
        return fragment.getPlayer();
    }

    private ActivityController<VideoPlayerActivity> started() {
        Intent intent = shadowOf(mHost).getNextStartedActivity();
        return Robolectric.buildActivity(VideoPlayerActivity.class, intent);
    }

    private int shownIcon(Activity activity) {
        ImageView button = activity.findViewById(R.id.player_play_pause_button);
        // The resource id the drawable was created from tells which of the pause, play and replay
        // icons is showing.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    private VideoProgramModel video() {
        VideoProgramModel video = new VideoProgramModel();
        video.setVideo("cap-301-1");
        video.setTitle("Programa");
        video.setSource("http://localhost:8089/media/cap-301-1.mp4");
        return video;
    }

    @Test
    public void videoPlaysWithTheServersSessionPausesAndEndsWithReplay() {
        NavigationHelper.loadVideoPlayer(mHost, new Bundle(), video());
        ActivityController<VideoPlayerActivity> controller = started();
        Player player = open(controller);
        Activity activity = controller.get();
        // The session is read after the player opened, so it is the one saved during this run, and
        // it must be the ks query of the manifest URL.
        String session = PreferenceUtil.getStringPreference("preference_cmm_ks_session_v3");
        assertNotNull(session);
        // The expected source is a playManifest path whose sixth segment is entryId and whose
        // seventh is the entry cap-301-1. ContentServer's handler reads the entry from exactly
        // that path.
        assertEquals(DataSource.toDataSource("http://localhost:8089/p/0/sp/000/playManifest/entryId/cap-301-1"
                + "/format/applehttp/protocol/http/a.m3u8?ks=" + session), mSources.get(0));
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.ic_pause_black_24dp, shownIcon(activity));

        View button = activity.findViewById(R.id.player_play_pause_button);
        button.performClick();
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, shownIcon(activity));
        button.performClick();
        assertTrue(player.isPlaying());

        // 61 seconds of looper time carries the 60-second video past its end, where the button is
        // expected to turn to replay.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals(R.drawable.ic_replay_black_24dp, shownIcon(activity));
        button.performClick();
        assertTrue(player.isPlaying());
        assertTrue(player.getCurrentPosition() < 60000);
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, mPlayers.get(0).getState());
    }

    @Test
    public void liveTvAndAnArticlesLiveVideoPlayAtTheLiveEdge() {
        StreamModel stream = new StreamModel();
        stream.setEntryId("directo-tv");
        stream.setSource("http://localhost:8089/media/tv.m3u8");
        NavigationHelper.loadVideoPlayer(mHost, new Bundle(), stream);
        ActivityController<VideoPlayerActivity> controller = started();
        Player player = open(controller);
        assertEquals(View.GONE, controller.get().findViewById(R.id.player_seekBar).getVisibility());
        // Equal position and duration show playback began at the live edge rather than at the
        // start.
        assertEquals(player.getDuration(), player.getCurrentPosition());
        controller.pause().stop().destroy();

        LiveVideoModel live = new LiveVideoModel();
        live.setSource("http://localhost:8089/media/live.m3u8");
        NavigationHelper.loadVideoPlayer(mHost, new Bundle(), live);
        controller = started();
        player = open(controller);
        // Index 1, because the TV stream was the first source this test opened.
        assertEquals(DataSource.toDataSource(live.getSource() + "?ks="
                + PreferenceUtil.getStringPreference("preference_cmm_ks_session_v3")), mSources.get(1));
        assertEquals(player.getDuration(), player.getCurrentPosition());
        controller.pause().stop().destroy();
    }

    @Test
    public void screenLifecycleKeepsOnePlayerAndOneErrorDialog() {
        // A session that arrives after the user left makes no player.
        List<Runnable> sessions = new ArrayList<>();
        // Session tasks are held in a list and run only after the first screen is destroyed, so a
        // reply reaching a gone screen can be shown to make no player.
        ShadowPausedAsyncTask.overrideExecutor(sessions::add);
        NavigationHelper.loadVideoPlayer(mHost, new Bundle(), video());
        started().setup().pause().stop().destroy();
        ShadowPausedAsyncTask.overrideExecutor(null);
        sessions.forEach(Runnable::run);
        ShadowLooper.idleMainLooper();
        assertTrue(mPlayers.isEmpty());

        VideoProgramModel noEntry = video();
        // An empty entry id is how the test makes loading fail and raise the error dialog.
        noEntry.setVideo("");
        NavigationHelper.loadVideoPlayer(mHost, new Bundle(), noEntry);
        ActivityController<VideoPlayerActivity> controller = started().setup().pause().resume();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(controller.get().getString(R.string.error_loading_content),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Another pause and resume, then a second of looper time, must not show another dialog:
        // exactly one has been shown.
        controller.pause().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        controller.pause().stop().destroy();

        NavigationHelper.loadVideoPlayer(mHost, new Bundle(), video());
        // recreate() tears the activity down and rebuilds it. Exactly one fragment afterwards
        // means the restored fragment was not joined by a new one.
        controller = started().setup().recreate();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
        controller.pause().stop().destroy();
    }

    @Test
    public void castSessionHandsTheVideoToTheRemoteClient() {
        ProgramModel.VideoModel programVideo = new ProgramModel.VideoModel();
        programVideo.setId(video().getVideo());
        programVideo.setSource(video().getSource());
        // The same checks run for a chapter model and for a program's video model carrying the
        // same id and source.
        for (Runnable load : List.<Runnable>of(() -> NavigationHelper.loadVideoPlayer(mHost, new Bundle(), video()),
                () -> NavigationHelper.loadVideoPlayer(mHost, new Bundle(), programVideo))) {
            load.run();
            ActivityController<VideoPlayerActivity> controller = started();
            Player player = open(controller);
            SessionManager sessionManager = CastContext.getSharedInstance(mHost).getSessionManager();
            try {
                // The test expects a started session to pause local playback, load the same source
                // on the remote client, and open ExpandedControlsActivity.
                sessionManager.startSession(new Intent());
                assertFalse(player.isPlaying());
                assertEquals(video().getSource(),
                        sessionManager.getCurrentCastSession().getRemoteMediaClient().getMediaInfo().getContentId());
                assertEquals(ExpandedControlsActivity.class.getName(),
                        shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
            } finally {
                // Ending the session and destroying the screen in finally keeps a failed round
                // from leaving the shared cast session open.
                sessionManager.endCurrentSession(true);
                controller.pause().stop().destroy();
            }
        }
    }
}
