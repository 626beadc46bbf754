/*
 * Each instance is one application start-up step, run by onCreate, that keeps Joda-Time's default
 * zone in line with the JVM's default zone: once at once, then on each time-zone broadcast.
 */
package com.ixvario.square.application.interceptor.delegate;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ixvario.square.application.interceptor.manager.InterceptorApplicationImpl;

import org.joda.time.DateTimeZone;

import java.util.TimeZone;

/**
 * Makes Joda-Time's default zone the device's zone at start and again whenever the user changes
 * the time zone.
 */
public class JodaTimeInterceptorDelegate extends InterceptorApplicationImpl {

    public JodaTimeInterceptorDelegate(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        // Sets the zone at start, because the receiver below only fires on later changes.
        updateDefaultZone();
        // The receiver is registered on the application, so it is tied to the process and not to
        // any single activity.
        mApplication.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateDefaultZone();
            }
        }, new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED));
    }

    private void updateDefaultZone() {
        // Converts the java.util default zone, so Joda-Time and java.util time code use the same
        // zone.
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()));
    }
}
