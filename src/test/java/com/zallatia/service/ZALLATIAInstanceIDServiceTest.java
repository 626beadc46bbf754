package com.zallatia.service;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.zallatia.common.BaseApplication;
import com.zallatia.domain.repository.NotificationRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class ZALLATIAInstanceIDServiceTest {

    @After
    public void resetSchedulers() {
        RxJavaHooks.reset();
    }

    @Test
    public void newTokenRegistersTheDeviceAtTheServer() {
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        // Every device has one; Robolectric leaves it unset.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "4f1c2a9b7d3e6f10");
        Robolectric.buildService(ZALLATIAInstanceIDService.class,
                new Intent(FirebaseInstanceIdService.ACTION_INSTANCE_ID_EVENT)).create().startCommand(0, 1);

        // The server takes topics only for devices it has registered, by id or token.
        NotificationRepository notifications = ((BaseApplication) RuntimeEnvironment.getApplication())
                .getApplicationComponent().getNotificationRepository();
        assertTrue(notifications.enableNotification(FirebaseInstanceId.getInstance().getToken(), "espana", "")
                .toBlocking().single());
    }
}
