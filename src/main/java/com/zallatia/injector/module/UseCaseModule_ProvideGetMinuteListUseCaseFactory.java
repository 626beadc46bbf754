package com.zallatia.injector.module;

import com.zallatia.domain.interactor.GetMinuteUseCase;
import com.zallatia.domain.repository.MinuteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated factory for GetMinuteUseCase built from MinuteRepository.
 */
public final class UseCaseModule_ProvideGetMinuteListUseCaseFactory
    implements Factory<GetMinuteUseCase> {
  private final UseCaseModule module;

  private final Provider<MinuteRepository> minuteRepositoryProvider;

  public UseCaseModule_ProvideGetMinuteListUseCaseFactory(
      UseCaseModule module, Provider<MinuteRepository> minuteRepositoryProvider) {
    this.module = module;
    this.minuteRepositoryProvider = minuteRepositoryProvider;
  }

  @Override
  public GetMinuteUseCase get() {
    return provideGetMinuteListUseCase(module, minuteRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetMinuteListUseCaseFactory create(
      UseCaseModule module, Provider<MinuteRepository> minuteRepositoryProvider) {
    return new UseCaseModule_ProvideGetMinuteListUseCaseFactory(module, minuteRepositoryProvider);
  }

  public static GetMinuteUseCase provideGetMinuteListUseCase(
      UseCaseModule instance, MinuteRepository minuteRepository) {
    return Preconditions.checkNotNull(
        instance.provideGetMinuteListUseCase(minuteRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
