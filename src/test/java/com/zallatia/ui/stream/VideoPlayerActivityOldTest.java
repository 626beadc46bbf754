/*
 * Exercises VideoPlayerActivityOld on Robolectric's ShadowVideoView, firing the prepare,
 * call-state and completion events by hand instead of through real playback. It checks the radio
 * PAUSE request on start, the video URI, and start on prepare. It also checks pause while the
 * phone rings, start again when idle, and finishing with a RESUME request once the video
 * completes.
 */
package com.zallatia.ui.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.VideoView;

import com.zallatia.R;
import com.zallatia.model.VideoProgramModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityOldTest {

    @Test
    public void legacyPlayerPlaysPausesForACallAndClosesAtItsEnd() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // READ_PHONE_STATE is granted so the activity may follow call state changes, which the
        // ringing check needs.
        app.grantPermissions(Manifest.permission.READ_PHONE_STATE);
        app.clearStartedServices();
        VideoProgramModel video = new VideoProgramModel();
        video.setSource("http://localhost:8089/media/video1.mp4");
        Bundle extras = new Bundle();
        // The model is wrapped with Parceler under its simple class name, the extra key the test
        // expects the activity to read.
        extras.putParcelable(VideoProgramModel.class.getSimpleName(), Parcels.wrap(video));

        ActivityController<VideoPlayerActivityOld> controller = Robolectric.buildActivity(VideoPlayerActivityOld.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivityOld.class).putExtras(extras)).setup();
        assertEquals("com.zallatia.action.PAUSE", app.getNextStartedService().getAction());
        ShadowVideoView videoView = shadowOf((VideoView) controller.get().findViewById(R.id.video_view));
        assertEquals(video.getSource(), videoView.getVideoURIString());
        // A separate prepared MediaPlayer is handed to the captured listeners in place of real
        // playback. The media info provider lets prepare() succeed with a 60000 ms duration.
        MediaPlayer media = new MediaPlayer();
        media.setDataSource(video.getSource());
        media.prepare();
        videoView.getOnPreparedListener().onPrepared(media);
        assertEquals(ShadowVideoView.START, videoView.getCurrentVideoState());

        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // Setting the call state through the TelephonyManager shadow notifies its registered
        // listeners, which is how the ringing reaches the activity.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertEquals(ShadowVideoView.PAUSE, videoView.getCurrentVideoState());
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertEquals(ShadowVideoView.START, videoView.getCurrentVideoState());

        videoView.getOnCompletionListener().onCompletion(media);
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        assertEquals("com.zallatia.action.RESUME", app.getNextStartedService().getAction());
    }
}
