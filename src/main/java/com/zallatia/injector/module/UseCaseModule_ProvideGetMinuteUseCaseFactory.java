/*
 * Dagger factory for GetMinuteUseCase: get asks the MinuteRepository provider for a repository and
 * hands it with the module to the static provideGetMinuteUseCase. That method calls UseCaseModule
 * and rejects a null result. The static method also works without a factory instance.
 */
package com.zallatia.injector.module;

import com.zallatia.domain.interactor.GetMinuteUseCase;
import com.zallatia.domain.repository.MinuteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated factory for GetMinuteUseCase built from MinuteRepository.
 */
public final class UseCaseModule_ProvideGetMinuteUseCaseFactory
    implements Factory<GetMinuteUseCase> {
  private final UseCaseModule module;

  private final Provider<MinuteRepository> minuteRepositoryProvider;

  public UseCaseModule_ProvideGetMinuteUseCaseFactory(
      UseCaseModule module, Provider<MinuteRepository> minuteRepositoryProvider) {
    this.module = module;
    this.minuteRepositoryProvider = minuteRepositoryProvider;
  }

  @Override
  public GetMinuteUseCase get() {
    // The repository is fetched per call, so constructing the factory does not resolve it.
    return provideGetMinuteUseCase(module, minuteRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetMinuteUseCaseFactory create(
      UseCaseModule module, Provider<MinuteRepository> minuteRepositoryProvider) {
    return new UseCaseModule_ProvideGetMinuteUseCaseFactory(module, minuteRepositoryProvider);
  }

  public static GetMinuteUseCase provideGetMinuteUseCase(
      UseCaseModule instance, MinuteRepository minuteRepository) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideGetMinuteUseCase(minuteRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
