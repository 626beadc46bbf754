/*
 * Injects the analytics Tracker into a PodcastPlayerFragment. Each injectMembers call takes a new
 * get() from the provider and hands the result to the base fragment's injector, so whether
 * fragments share one Tracker depends on how that provider is scoped. create is a static factory
 * that does the same as the constructor.
 */
package com.zallatia.ui.podcast.view;

import com.google.android.gms.analytics.Tracker;
import com.zallatia.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PodcastPlayerFragment_MembersInjector
    implements MembersInjector<PodcastPlayerFragment> {
  private final Provider<Tracker> mTrackerProvider;

  public PodcastPlayerFragment_MembersInjector(Provider<Tracker> mTrackerProvider) {
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<PodcastPlayerFragment> create(Provider<Tracker> mTrackerProvider) {
    return new PodcastPlayerFragment_MembersInjector(mTrackerProvider);
  }

  @Override
  public void injectMembers(PodcastPlayerFragment instance) {
    BaseFragment_MembersInjector.injectMTracker(instance, mTrackerProvider.get());
  }
}
