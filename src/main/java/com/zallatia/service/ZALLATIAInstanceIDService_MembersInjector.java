/*
 * Fills ZALLATIAInstanceIDService's injected field for Dagger. injectMembers takes an instance
 * from the provider on each call and passes it to the static setter, which assigns the field
 * directly. That direct assignment works only while the field stays non-private and in this
 * package.
 */
package com.zallatia.service;

import com.zallatia.domain.interactor.RegisterDeviceUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZALLATIAInstanceIDService_MembersInjector implements MembersInjector<ZALLATIAInstanceIDService> {
  private final Provider<RegisterDeviceUseCase> mRegisterDeviceUseCaseProvider;

  public ZALLATIAInstanceIDService_MembersInjector(Provider<RegisterDeviceUseCase> mRegisterDeviceUseCaseProvider) {
    this.mRegisterDeviceUseCaseProvider = mRegisterDeviceUseCaseProvider;
  }

  public static MembersInjector<ZALLATIAInstanceIDService> create(Provider<RegisterDeviceUseCase> mRegisterDeviceUseCaseProvider) {
    return new ZALLATIAInstanceIDService_MembersInjector(mRegisterDeviceUseCaseProvider);
  }

  @Override
  public void injectMembers(ZALLATIAInstanceIDService instance) {
    // Calls the provider on every injection; whether that yields a new or a shared use case
    // depends on the provider's binding.
    injectMRegisterDeviceUseCase(instance, mRegisterDeviceUseCaseProvider.get());
  }

  public static void injectMRegisterDeviceUseCase(ZALLATIAInstanceIDService instance, RegisterDeviceUseCase mRegisterDeviceUseCase) {
    instance.mRegisterDeviceUseCase = mRegisterDeviceUseCase;
  }
}
