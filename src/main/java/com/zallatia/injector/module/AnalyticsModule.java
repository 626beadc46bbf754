package com.zallatia.injector.module;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Analytics bindings: the app tracker injected into every fragment, and Firebase Analytics.
 */
@dagger.Module
public class AnalyticsModule {

    /**
     * The context argument is unused; the tracker comes from its no-argument constructor.
     */
    @Provides
    @Singleton
    Tracker provideAppTracker(Context context) {
        return new Tracker();
    }

    /**
     * Singleton scope keeps one instance per component for both bindings.
     */
    @Provides
    @Singleton
    FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }
}
