package com.zallatia.utils;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

/**
 * Timber tree for release logging: errors go to crash reporting, with their exception recorded as
 * a non-fatal; lower priorities are dropped.
 */
public class CrashReportingTree extends Timber.Tree {

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // Log priorities rise from VERBOSE to ASSERT, so only ERROR and ASSERT pass.
        if (priority < Log.ERROR) {
            return;
        }
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // The message is logged even when there is no throwable to record.
        crashlytics.log(message);
        if (t != null) {
            crashlytics.recordException(t);
        }
    }
}
