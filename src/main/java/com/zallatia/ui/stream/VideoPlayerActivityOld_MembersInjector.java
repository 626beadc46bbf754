/*
 * Dagger members injector for VideoPlayerActivityOld. It holds a provider for the radio service
 * manager, and on each injectMembers call it takes one instance from the provider and writes it
 * into the activity's field.
 */
package com.zallatia.ui.stream;

import com.zallatia.utils.RadioServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerActivityOld_MembersInjector implements MembersInjector<VideoPlayerActivityOld> {
  private final Provider<RadioServiceManager> mRadioServiceManagerProvider;

  public VideoPlayerActivityOld_MembersInjector(
      Provider<RadioServiceManager> mRadioServiceManagerProvider) {
    this.mRadioServiceManagerProvider = mRadioServiceManagerProvider;
  }

  public static MembersInjector<VideoPlayerActivityOld> create(
      Provider<RadioServiceManager> mRadioServiceManagerProvider) {
    return new VideoPlayerActivityOld_MembersInjector(mRadioServiceManagerProvider);
  }

  @Override
  public void injectMembers(VideoPlayerActivityOld instance) {
    // get is called on every injection; whether the instance is shared depends on the provider's
    // scope.
    injectMRadioServiceManager(instance, mRadioServiceManagerProvider.get());
  }

  public static void injectMRadioServiceManager(VideoPlayerActivityOld instance,
      RadioServiceManager mRadioServiceManager) {
    // A direct field write, which needs the target field to be non-private.
    instance.mRadioServiceManager = mRadioServiceManager;
  }
}
