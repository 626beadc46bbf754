/*
 * Hands out GetVideoProgramListUseCase instances built from a VideoProgramRepository. get() asks
 * the provider for the repository, then calls the static provideGetVideoProgramListUseCase. That
 * method lets UseCaseModule construct the use case and rejects null.
 */
package com.zallatia.injector.module;

import com.zallatia.domain.interactor.GetVideoProgramListUseCase;
import com.zallatia.domain.repository.VideoProgramRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated factory for GetVideoProgramListUseCase built from VideoProgramRepository.
 */
public final class UseCaseModule_ProvideGetVideoProgramListUseCaseFactory
    implements Factory<GetVideoProgramListUseCase> {
  private final UseCaseModule module;

  /**
   * This provider is not touched until get() runs, and it is asked again on each call.
   */
  private final Provider<VideoProgramRepository> videoProgramRepositoryProvider;

  public UseCaseModule_ProvideGetVideoProgramListUseCaseFactory(
      UseCaseModule module, Provider<VideoProgramRepository> videoProgramRepositoryProvider) {
    this.module = module;
    this.videoProgramRepositoryProvider = videoProgramRepositoryProvider;
  }

  @Override
  public GetVideoProgramListUseCase get() {
    return provideGetVideoProgramListUseCase(module, videoProgramRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetVideoProgramListUseCaseFactory create(
      UseCaseModule module, Provider<VideoProgramRepository> videoProgramRepositoryProvider) {
    // This does the same as calling the constructor with the same module and provider.
    return new UseCaseModule_ProvideGetVideoProgramListUseCaseFactory(module, videoProgramRepositoryProvider);
  }

  /**
   * Static form of the provide step, usable without a factory instance when a repository is
   * already at hand.
   */
  public static GetVideoProgramListUseCase provideGetVideoProgramListUseCase(
      UseCaseModule instance, VideoProgramRepository videoProgramRepository) {
    // A null from the module ends in a NullPointerException with this message, so callers never
    // see null.
    return Preconditions.checkNotNull(
        instance.provideGetVideoProgramListUseCase(videoProgramRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
