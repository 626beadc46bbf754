/*
 * Injects the analytics Tracker into a ProgramDetailFragment by passing it to
 * BaseFragment_MembersInjector.injectMTracker. The provider is asked for a Tracker once on each
 * injectMembers call.
 */
package com.zallatia.ui.programs.detail.view;

import com.google.android.gms.analytics.Tracker;
import com.zallatia.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramDetailFragment_MembersInjector implements MembersInjector<ProgramDetailFragment> {
  private final Provider<Tracker> mTrackerProvider;

  public ProgramDetailFragment_MembersInjector(Provider<Tracker> mTrackerProvider) {
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<ProgramDetailFragment> create(Provider<Tracker> mTrackerProvider) {
    return new ProgramDetailFragment_MembersInjector(mTrackerProvider);
  }

  @Override
  public void injectMembers(ProgramDetailFragment instance) {
    // Only the Tracker is injected; the presenter is not among the injected members.
    BaseFragment_MembersInjector.injectMTracker(instance, mTrackerProvider.get());
  }
}
