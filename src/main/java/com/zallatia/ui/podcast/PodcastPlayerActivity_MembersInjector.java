/*
 * Sets PodcastPlayerActivity's RadioServiceManager field from a Dagger provider. injectMembers
 * fetches one instance per call and passes it to the static injectMRadioServiceManager, which
 * writes the field directly. No base-class fields are set by this class.
 */
package com.zallatia.ui.podcast;

import com.zallatia.utils.RadioServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PodcastPlayerActivity_MembersInjector implements MembersInjector<PodcastPlayerActivity> {
  private final Provider<RadioServiceManager> mRadioServiceManagerProvider;

  public PodcastPlayerActivity_MembersInjector(
      Provider<RadioServiceManager> mRadioServiceManagerProvider) {
    this.mRadioServiceManagerProvider = mRadioServiceManagerProvider;
  }

  public static MembersInjector<PodcastPlayerActivity> create(
      Provider<RadioServiceManager> mRadioServiceManagerProvider) {
    return new PodcastPlayerActivity_MembersInjector(mRadioServiceManagerProvider);
  }

  @Override
  public void injectMembers(PodcastPlayerActivity instance) {
    injectMRadioServiceManager(instance, mRadioServiceManagerProvider.get());
  }

  public static void injectMRadioServiceManager(PodcastPlayerActivity instance,
      RadioServiceManager mRadioServiceManager) {
    // Plain field write with no null check. The activity reads this field in onCreate and
    // onDestroy, so it must be set before onCreate calls pause.
    instance.mRadioServiceManager = mRadioServiceManager;
  }
}
