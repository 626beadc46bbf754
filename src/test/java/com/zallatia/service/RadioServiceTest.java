/*
 * Follows the radio player's states, from taps on Home's live radio button through RadioService,
 * by collecting Timber messages that carry the "Radio state changed to: " prefix. Robolectric
 * records started-service intents instead of delivering them. Each intent the app starts is
 * therefore taken from the ShadowApplication and handed, in order and with rising start ids, to
 * one ServiceController. The pause and resume commands come from the RadioServiceManager held by
 * the application component.
 */
package com.zallatia.service;

import static com.zallatia.ui.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zallatia.R;
import com.zallatia.common.BaseApplication;
import com.zallatia.ui.home.HomeActivity;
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
        // Every data source reports a length of 3,600,000 ms (one hour) and a preparation delay of
        // 0, so the shadow player can prepare and start playing.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        List<String> states = new ArrayList<>();
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                if (message.startsWith("Radio state changed to: ")) {
                    // 24 is the length of the prefix, so only the state name is kept.
                    states.add(message.substring(24));
                }
            }
        };
        Timber.plant(tree);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // This drops any service intent recorded during Home's setup, so the next one taken comes
        // from the tap.
        app.clearStartedServices();
        RadioServiceManager manager = ((BaseApplication) RuntimeEnvironment.getApplication())
                .getApplicationComponent().getRadioServiceManager();
        View radioButton = home.findViewById(R.id.radio_live_btn).findViewById(R.id.container);

        // A tap on home's live radio button starts the radio once its stream is loaded.
        Intent start = await(() -> {
            // The click is repeated on each poll because the button starts the service only after
            // the stream has loaded; await returns the first non-null intent.
            radioButton.performClick();
            return app.getNextStartedService();
        });
        // create() runs once, and the later commands reuse this same service instance.
        ServiceController<RadioService> service = Robolectric.buildService(RadioService.class, start).create();
        service.startCommand(0, 1);
        // Idling runs the player callbacks posted to the main looper, which is where PLAYING is
        // logged.
        ShadowLooper.idleMainLooper();
        // The manager's pause is recorded as a started-service intent, delivered next as start id
        // 2; resume follows the same path as id 3.
        manager.pause();
        service.withIntent(app.getNextStartedService()).startCommand(0, 2);
        manager.resume();
        service.withIntent(app.getNextStartedService()).startCommand(0, 3);
        ShadowLooper.idleMainLooper();
        // A tap while the radio plays stops it.
        radioButton.performClick();
        // The second tap, made while the radio plays, records the stop intent delivered here as id
        // 4.
        service.withIntent(app.getNextStartedService()).startCommand(0, 4);
        ShadowLooper.idleMainLooper();
        // Uprooting keeps this tree from collecting messages in later tests.
        Timber.uproot(tree);

        // Each state appears once per transition and in order, ending in IDLE after the stop.
        assertEquals(List.of("PLAYING", "PAUSED", "PLAYING", "IDLE"), states);
    }
}
