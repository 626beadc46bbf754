/*
 * Gives a HomeFragment its analytics Tracker: injectMembers fetches one from the provider on each
 * call and hands it to the base fragment's injector, which sets the base fragment's tracker field.
 * No other HomeFragment field is injected here.
 */
package com.zallatia.ui.home.view;

import com.google.android.gms.analytics.Tracker;
import com.zallatia.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<Tracker> mTrackerProvider;

  public HomeFragment_MembersInjector(Provider<Tracker> mTrackerProvider) {
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<Tracker> mTrackerProvider) {
    return new HomeFragment_MembersInjector(mTrackerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMTracker(instance, mTrackerProvider.get());
  }
}
