/*
 * Injects the analytics Tracker that ComunityNewsFragment inherits from BaseFragment. It does so
 * by passing the provider's value to BaseFragment_MembersInjector. No field declared in the
 * fragment itself is injected, since its presenter comes from initializePresenter.
 */
package com.zallatia.ui.comunity.list.view;

import com.google.android.gms.analytics.Tracker;
import com.zallatia.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComunityNewsFragment_MembersInjector implements MembersInjector<ComunityNewsFragment> {
  private final Provider<Tracker> mTrackerProvider;

  public ComunityNewsFragment_MembersInjector(Provider<Tracker> mTrackerProvider) {
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<ComunityNewsFragment> create(Provider<Tracker> mTrackerProvider) {
    return new ComunityNewsFragment_MembersInjector(mTrackerProvider);
  }

  @Override
  public void injectMembers(ComunityNewsFragment instance) {
    // A value is taken from the provider on each injection.
    BaseFragment_MembersInjector.injectMTracker(instance, mTrackerProvider.get());
  }
}
