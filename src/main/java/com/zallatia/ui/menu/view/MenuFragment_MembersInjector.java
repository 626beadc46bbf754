/*
 * Injects the analytics Tracker into a MenuFragment through Dagger. The injector holds one
 * Provider<Tracker>. injectMembers fetches a Tracker from it and delegates the field write to
 * BaseFragment_MembersInjector.injectMTracker, so the field itself belongs to BaseFragment.
 */
package com.zallatia.ui.menu.view;

import com.google.android.gms.analytics.Tracker;
import com.zallatia.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuFragment_MembersInjector
    implements MembersInjector<MenuFragment> {
  private final Provider<Tracker> mTrackerProvider;

  public MenuFragment_MembersInjector(Provider<Tracker> mTrackerProvider) {
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<Tracker> mTrackerProvider) {
    return new MenuFragment_MembersInjector(mTrackerProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    BaseFragment_MembersInjector.injectMTracker(instance, mTrackerProvider.get());
  }
}
