/*
 * Supplies a RegisterDeviceUseCase through Dagger's Factory interface. It passes a
 * ConfigRepository from the injected provider to UseCaseServiceModule's
 * provideRegisterDeviceUseCase, which wraps it in a RegisterDeviceUseCaseImpl, and refuses a null
 * result.
 */
package com.zallatia.injector.module;

import com.zallatia.domain.interactor.RegisterDeviceUseCase;
import com.zallatia.domain.repository.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseServiceModule_ProvideRegisterDeviceUseCaseFactory implements Factory<RegisterDeviceUseCase> {
  private final UseCaseServiceModule module;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public UseCaseServiceModule_ProvideRegisterDeviceUseCaseFactory(
      UseCaseServiceModule module,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.module = module;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public RegisterDeviceUseCase get() {
    // Nothing is cached at this level, so each call fetches the repository again and builds a
    // fresh use case through the module.
    return provideRegisterDeviceUseCase(module, configRepositoryProvider.get());
  }

  public static UseCaseServiceModule_ProvideRegisterDeviceUseCaseFactory create(
      UseCaseServiceModule module, Provider<ConfigRepository> configRepositoryProvider) {
    return new UseCaseServiceModule_ProvideRegisterDeviceUseCaseFactory(module, configRepositoryProvider);
  }

  public static RegisterDeviceUseCase provideRegisterDeviceUseCase(UseCaseServiceModule instance,
      ConfigRepository configRepository) {
    // checkNotNull throws a NullPointerException with this message if the module method ever
    // returns null.
    return Preconditions.checkNotNull(instance.provideRegisterDeviceUseCase(configRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
