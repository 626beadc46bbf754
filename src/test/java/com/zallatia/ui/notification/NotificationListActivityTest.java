/*
 * Drives the Espana topic check box of NotificationListActivity to show that ticking it holds only
 * once the device is registered, and that a fresh screen reads the ticked or cleared state back.
 * The RxJava hooks are reset after each test, so the immediate schedulers set here do not reach
 * other tests.
 */
package com.zallatia.ui.notification;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CheckBox;

import com.google.firebase.iid.FirebaseInstanceIdService;
import com.zallatia.R;
import com.zallatia.service.ZALLATIAInstanceIDService;

import java.util.Random;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class NotificationListActivityTest {

    @After
    public void resetSchedulers() {
        RxJavaHooks.reset();
    }

    @Test
    public void tickedTopicStaysOnTheServerOnceTheDeviceIsRegistered() {
        // The requests run as they are made; their replies wait for the main looper.
        RxJavaHooks.setOnNewThreadScheduler(scheduler -> Schedulers.immediate());
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        CheckBox espana = open();
        tap(espana);
        // The server takes topics only for devices it has registered.
        assertFalse(espana.isChecked());

        // Every device has an Android ID (Robolectric leaves it unset); a new token registers it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, Long.toHexString(new Random().nextLong()));
        // The test relies on starting the instance ID service with the token-refresh action to
        // register the device before the second tap.
        Robolectric.buildService(ZALLATIAInstanceIDService.class,
                new Intent(FirebaseInstanceIdService.ACTION_INSTANCE_ID_EVENT)).create().startCommand(0, 1);
        tap(espana);
        assertTrue(espana.isChecked());
        // open() builds a new activity each time, so a ticked box here cannot come from the
        // earlier view.
        CheckBox reopened = open();
        assertTrue(reopened.isChecked());
        tap(reopened);
        assertFalse(reopened.isChecked());
        assertFalse(open().isChecked());
    }

    private static CheckBox open() {
        return Robolectric.buildActivity(NotificationListActivity.class).setup().get().findViewById(R.id.switch_espana);
    }

    /**
     * Idling right after the click lets the reply change the box before the caller asserts on it.
     */
    private static void tap(CheckBox topic) {
        topic.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
