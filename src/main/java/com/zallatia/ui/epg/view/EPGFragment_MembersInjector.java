/*
 * Injects the analytics Tracker into EPGFragment by delegating to the base fragment's static
 * injector. EPGFragment declares no @Inject fields of its own, so this is the only member it sets.
 */
package com.zallatia.ui.epg.view;

import com.google.android.gms.analytics.Tracker;
import com.zallatia.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EPGFragment_MembersInjector implements MembersInjector<EPGFragment> {
    private final Provider<Tracker> mTrackerProvider;

    public EPGFragment_MembersInjector(Provider<Tracker> mTrackerProvider) {
        this.mTrackerProvider = mTrackerProvider;
    }

    public static MembersInjector<EPGFragment> create(Provider<Tracker> mTrackerProvider) {
        return new EPGFragment_MembersInjector(mTrackerProvider);
    }

    @Override
    public void injectMembers(EPGFragment instance) {
        // A new Tracker is requested from the provider for each injection.
        BaseFragment_MembersInjector.injectMTracker(instance, mTrackerProvider.get());
    }
}
