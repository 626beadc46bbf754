package com.zallatia.ui.home;

import com.zallatia.utils.RadioServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the injected field directly, so mRadioServiceManager must not be private.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<RadioServiceManager> mRadioServiceManagerProvider;

  public HomeActivity_MembersInjector(Provider<RadioServiceManager> mRadioServiceManagerProvider) {
    this.mRadioServiceManagerProvider = mRadioServiceManagerProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<RadioServiceManager> mRadioServiceManagerProvider) {
    return new HomeActivity_MembersInjector(mRadioServiceManagerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectMRadioServiceManager(instance, mRadioServiceManagerProvider.get());
  }

  public static void injectMRadioServiceManager(HomeActivity instance,
      RadioServiceManager mRadioServiceManager) {
    instance.mRadioServiceManager = mRadioServiceManager;
  }
}
