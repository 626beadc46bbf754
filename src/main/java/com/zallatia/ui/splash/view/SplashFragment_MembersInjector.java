/*
 * Fills in the analytics Tracker declared on the base fragment for a SplashFragment. The Tracker
 * comes from the provider given to the constructor or to create, and injectMembers asks that
 * provider for it on each call.
 */
package com.zallatia.ui.splash.view;

import com.google.android.gms.analytics.Tracker;
import com.zallatia.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
    private final Provider<Tracker> mTrackerProvider;

    public SplashFragment_MembersInjector(Provider<Tracker> mTrackerProvider) {
        this.mTrackerProvider = mTrackerProvider;
    }

    public static MembersInjector<SplashFragment> create(Provider<Tracker> mTrackerProvider) {
        return new SplashFragment_MembersInjector(mTrackerProvider);
    }

    @Override
    public void injectMembers(SplashFragment instance) {
        BaseFragment_MembersInjector.injectMTracker(instance, this.mTrackerProvider.get());
    }
}
