/*
 * Supplies the fragment's injected Tracker by delegating to BaseFragment_MembersInjector, which
 * writes the field declared on the base fragment. injectMembers fetches one instance from the
 * provider per call.
 */
package com.zallatia.ui.notification.view;

import com.google.android.gms.analytics.Tracker;
import com.zallatia.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationListFragment_MembersInjector implements MembersInjector<NotificationListFragment> {
  private final Provider<Tracker> mTrackerProvider;

  public NotificationListFragment_MembersInjector(Provider<Tracker> mTrackerProvider) {
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<NotificationListFragment> create(
      Provider<Tracker> mTrackerProvider) {
    return new NotificationListFragment_MembersInjector(mTrackerProvider);
  }

  @Override
  public void injectMembers(NotificationListFragment instance) {
    // Uses the base class's static injector because the Tracker field belongs to BaseFragment.
    BaseFragment_MembersInjector.injectMTracker(instance, mTrackerProvider.get());
  }
}
