/*
 * Fills the fragment's injected fields: injectMembers takes a Tracker from the provider and stores
 * it through the BaseFragment injector, so the fragment gets the same field injection as its base
 * class.
 */
package com.zallatia.ui.comunity.detail.view;

import com.google.android.gms.analytics.Tracker;
import com.zallatia.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComunityNewsDetailFragment_MembersInjector implements MembersInjector<ComunityNewsDetailFragment> {
  private final Provider<Tracker> mTrackerProvider;

  public ComunityNewsDetailFragment_MembersInjector(Provider<Tracker> mTrackerProvider) {
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<ComunityNewsDetailFragment> create(Provider<Tracker> mTrackerProvider) {
    return new ComunityNewsDetailFragment_MembersInjector(mTrackerProvider);
  }

  @Override
  public void injectMembers(ComunityNewsDetailFragment instance) {
    // The provider is asked on each injection.
    BaseFragment_MembersInjector.injectMTracker(instance, mTrackerProvider.get());
  }
}
