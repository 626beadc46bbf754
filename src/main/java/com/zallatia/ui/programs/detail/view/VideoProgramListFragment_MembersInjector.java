/*
 * Injects the analytics Tracker into a VideoProgramListFragment by passing it to
 * BaseFragment_MembersInjector.injectMTracker. The provider is asked for a Tracker once on each
 * injectMembers call.
 */
package com.zallatia.ui.programs.detail.view;

import com.google.android.gms.analytics.Tracker;
import com.zallatia.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoProgramListFragment_MembersInjector implements MembersInjector<VideoProgramListFragment> {
  private final Provider<Tracker> mTrackerProvider;

  public VideoProgramListFragment_MembersInjector(Provider<Tracker> mTrackerProvider) {
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<VideoProgramListFragment> create(Provider<Tracker> mTrackerProvider) {
    return new VideoProgramListFragment_MembersInjector(mTrackerProvider);
  }

  @Override
  public void injectMembers(VideoProgramListFragment instance) {
    // Only the Tracker is injected; the adapter and the presenter are built elsewhere in the
    // fragment.
    BaseFragment_MembersInjector.injectMTracker(instance, mTrackerProvider.get());
  }
}
