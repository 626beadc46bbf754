package com.zallatia.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zallatia.common.BaseApplication;
import com.zallatia.model.StreamModel;
import com.zallatia.ui.stream.VideoPlayerActivityOld;
import com.zallatia.utils.RadioServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class RadioServiceTest {

    @Test
    public void radioStatesReachTheOpenScreen() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        List<String> states = new ArrayList<>();
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                if (message.startsWith("Radio state changed to: ")) {
                    states.add(message.substring(24));
                }
            }
        };
        Timber.plant(tree);
        Robolectric.buildActivity(VideoPlayerActivityOld.class).setup();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearStartedServices();
        RadioServiceManager manager = ((BaseApplication) RuntimeEnvironment.getApplication())
                .getApplicationComponent().getRadioServiceManager();
        StreamModel stream = new StreamModel();
        stream.setSource("http://localhost:8089/media/radio.mp3");

        manager.start(stream);
        Intent start = app.getNextStartedService();
        ServiceController<RadioService> service = Robolectric.buildService(RadioService.class, start).create();
        service.startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        manager.pause();
        service.withIntent(app.getNextStartedService()).startCommand(0, 2);
        manager.resume();
        service.withIntent(app.getNextStartedService()).startCommand(0, 3);
        manager.stop();
        service.withIntent(app.getNextStartedService()).startCommand(0, 4);
        ShadowLooper.idleMainLooper();
        Timber.uproot(tree);

        assertEquals(List.of("PLAYING", "PAUSED", "PLAYING", "IDLE"), states);
    }
}
