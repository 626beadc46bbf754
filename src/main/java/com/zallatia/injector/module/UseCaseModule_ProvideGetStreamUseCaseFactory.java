/*
 * Turns a StreamRepository into a GetStreamUseCase on each get(). The repository comes from the
 * provider at call time. The static provideGetStreamUseCase then calls the module's method with it
 * and refuses a null return.
 */
package com.zallatia.injector.module;

import com.zallatia.domain.interactor.GetStreamUseCase;
import com.zallatia.domain.repository.StreamRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated factory for GetStreamUseCase built from StreamRepository.
 */
public final class UseCaseModule_ProvideGetStreamUseCaseFactory
    implements Factory<GetStreamUseCase> {
  private final UseCaseModule module;

  /**
   * This provider is read lazily, once per get() call.
   */
  private final Provider<StreamRepository> streamRepositoryProvider;

  public UseCaseModule_ProvideGetStreamUseCaseFactory(
      UseCaseModule module, Provider<StreamRepository> streamRepositoryProvider) {
    this.module = module;
    this.streamRepositoryProvider = streamRepositoryProvider;
  }

  @Override
  public GetStreamUseCase get() {
    // The module is called again on every get(), so any reuse of instances depends on the module
    // and provider, not on this class.
    return provideGetStreamUseCase(module, streamRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetStreamUseCaseFactory create(
      UseCaseModule module, Provider<StreamRepository> streamRepositoryProvider) {
    return new UseCaseModule_ProvideGetStreamUseCaseFactory(module, streamRepositoryProvider);
  }

  public static GetStreamUseCase provideGetStreamUseCase(
      UseCaseModule instance, StreamRepository streamRepository) {
    // This throws a NullPointerException carrying this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideGetStreamUseCase(streamRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
