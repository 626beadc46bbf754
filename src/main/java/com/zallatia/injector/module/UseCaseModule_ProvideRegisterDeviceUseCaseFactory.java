/*
 * Supplies a RegisterDeviceUseCase through Dagger's Factory interface. It hands a
 * ConfigRepository, taken from the injected provider on each get, to UseCaseModule's
 * provideRegisterDeviceUseCase and refuses a null result.
 */
package com.zallatia.injector.module;

import com.zallatia.domain.interactor.RegisterDeviceUseCase;
import com.zallatia.domain.repository.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideRegisterDeviceUseCaseFactory implements Factory<RegisterDeviceUseCase> {
  private final UseCaseModule module;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public UseCaseModule_ProvideRegisterDeviceUseCaseFactory(
      UseCaseModule module,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.module = module;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public RegisterDeviceUseCase get() {
    // No instance is kept here, so every call asks the provider again and invokes the module
    // method anew.
    return provideRegisterDeviceUseCase(module, configRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideRegisterDeviceUseCaseFactory create(UseCaseModule module,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new UseCaseModule_ProvideRegisterDeviceUseCaseFactory(module, configRepositoryProvider);
  }

  public static RegisterDeviceUseCase provideRegisterDeviceUseCase(UseCaseModule instance,
      ConfigRepository configRepository) {
    // checkNotNull throws a NullPointerException carrying this message when the module method
    // returns null.
    return Preconditions.checkNotNull(instance.provideRegisterDeviceUseCase(configRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
