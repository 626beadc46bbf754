/*
 * Fills the analytics Tracker that NewsFragment inherits from BaseFragment, taking a value from
 * the provider on each injectMembers call. NewsFragment adds no injected fields of its own.
 */
package com.zallatia.ui.news.list.view;

import com.google.android.gms.analytics.Tracker;
import com.zallatia.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<Tracker> mTrackerProvider;

  public NewsFragment_MembersInjector(Provider<Tracker> mTrackerProvider) {
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<NewsFragment> create(Provider<Tracker> mTrackerProvider) {
    return new NewsFragment_MembersInjector(mTrackerProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    BaseFragment_MembersInjector.injectMTracker(instance, mTrackerProvider.get());
  }
}
