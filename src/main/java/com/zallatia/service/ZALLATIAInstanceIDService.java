/*
 * Keeps this device registered for push messages. onCreate builds a Dagger service component from
 * the application's component and injects mRegisterDeviceUseCase, which must happen before
 * onTokenRefresh uses it. onTokenRefresh collects the current token, the ANDROID_ID, the app's
 * name and version and the OS release, and runs the registration use case on the io scheduler.
 */
package com.zallatia.service;

import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.zallatia.R;
import com.zallatia.common.BaseApplication;
import com.zallatia.domain.interactor.DefaultSubscriber;
import com.zallatia.domain.interactor.RegisterDeviceUseCase;
import com.zallatia.injector.component.DaggerServiceComponent;
import com.zallatia.injector.module.ServiceModule;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Registers the device for push notifications each time its instance-id token changes.
 */
public class ZALLATIAInstanceIDService extends FirebaseInstanceIdService {

    /**
     * Set by injection in onCreate; it is not private because the members injector assigns it
     * directly.
     */
    @Inject
    RegisterDeviceUseCase mRegisterDeviceUseCase;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run after super.onCreate and before any token callback, or mRegisterDeviceUseCase
        // would still be null.
        DaggerServiceComponent.builder()
                .applicationComponent(((BaseApplication) getApplication()).getApplicationComponent())
                .serviceModule(new ServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onTokenRefresh() {
        String token = FirebaseInstanceId.getInstance().getToken();
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Falls back to an empty string when the package info lookup fails, so registration still
        // proceeds.
        String appVersion = "";
        try {
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e, e.getMessage());
        }
        // subscribeOn moves the work off the calling thread; nothing waits for or checks the
        // Boolean result here.
        mRegisterDeviceUseCase.execute(deviceId, token, getString(R.string.app_name), appVersion, Build.VERSION.RELEASE)
                .subscribeOn(Schedulers.io())
                .subscribe(new DefaultSubscriber<Boolean>());
    }
}
