/*
 * Injects the fragment's tracker from a provider through the base fragment's static helper,
 * because that field is declared in BaseFragment; this fragment adds no injected fields of its
 * own.
 */
package com.zallatia.ui.programs.view;

import com.google.android.gms.analytics.Tracker;
import com.zallatia.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramGridFragment_MembersInjector implements MembersInjector<ProgramGridFragment> {
  private final Provider<Tracker> mTrackerProvider;

  public ProgramGridFragment_MembersInjector(Provider<Tracker> mTrackerProvider) {
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<ProgramGridFragment> create(Provider<Tracker> mTrackerProvider) {
    return new ProgramGridFragment_MembersInjector(mTrackerProvider);
  }

  @Override
  public void injectMembers(ProgramGridFragment instance) {
    // One tracker is fetched per injectMembers call.
    BaseFragment_MembersInjector.injectMTracker(instance, mTrackerProvider.get());
  }
}
