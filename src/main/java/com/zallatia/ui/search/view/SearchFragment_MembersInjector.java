/*
 * Fills in the analytics Tracker declared on the base fragment for a SearchFragment. The Tracker
 * comes from the provider given to the constructor or to create, and injectMembers asks that
 * provider for it on each call.
 */
package com.zallatia.ui.search.view;

import com.google.android.gms.analytics.Tracker;
import com.zallatia.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
    private final Provider<Tracker> mTrackerProvider;

    public SearchFragment_MembersInjector(Provider<Tracker> mTrackerProvider) {
        this.mTrackerProvider = mTrackerProvider;
    }

    public static MembersInjector<SearchFragment> create(Provider<Tracker> mTrackerProvider) {
        return new SearchFragment_MembersInjector(mTrackerProvider);
    }

    @Override
    public void injectMembers(SearchFragment instance) {
        BaseFragment_MembersInjector.injectMTracker(instance, this.mTrackerProvider.get());
    }
}
