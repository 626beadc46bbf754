/*
 * Injects the fragment's dependencies, which here is only the Tracker inherited from BaseFragment:
 * create wraps a Tracker provider, and each injectMembers call asks that provider for a Tracker
 * and stores it through BaseFragment_MembersInjector.
 */
package com.zallatia.ui.news.detail.view;

import com.google.android.gms.analytics.Tracker;
import com.zallatia.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailFragment_MembersInjector implements MembersInjector<NewsDetailFragment> {
  private final Provider<Tracker> mTrackerProvider;

  public NewsDetailFragment_MembersInjector(Provider<Tracker> mTrackerProvider) {
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<NewsDetailFragment> create(Provider<Tracker> mTrackerProvider) {
    return new NewsDetailFragment_MembersInjector(mTrackerProvider);
  }

  @Override
  public void injectMembers(NewsDetailFragment instance) {
    BaseFragment_MembersInjector.injectMTracker(instance, mTrackerProvider.get());
  }
}
