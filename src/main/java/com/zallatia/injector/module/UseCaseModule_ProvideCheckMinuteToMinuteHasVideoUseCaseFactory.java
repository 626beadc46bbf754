package com.zallatia.injector.module;

import com.zallatia.domain.interactor.GetLiveVideoUseCase;
import com.zallatia.domain.repository.ArticleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated factory for GetLiveVideoUseCase, named after the module method rather than the type.
 */
public final class UseCaseModule_ProvideCheckMinuteToMinuteHasVideoUseCaseFactory
    implements Factory<GetLiveVideoUseCase> {
  private final UseCaseModule module;

  private final Provider<ArticleRepository> repositoryProvider;

  public UseCaseModule_ProvideCheckMinuteToMinuteHasVideoUseCaseFactory(
      UseCaseModule module, Provider<ArticleRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLiveVideoUseCase get() {
    // The repository is fetched from its provider each time; activity scoping of the result is
    // applied outside this class.
    return provideCheckMinuteToMinuteHasVideoUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideCheckMinuteToMinuteHasVideoUseCaseFactory create(
      UseCaseModule module, Provider<ArticleRepository> repositoryProvider) {
    return new UseCaseModule_ProvideCheckMinuteToMinuteHasVideoUseCaseFactory(
        module, repositoryProvider);
  }

  /**
   * Null from the module method becomes a NullPointerException with a fixed message, so a missing
   * use case fails at creation time.
   */
  public static GetLiveVideoUseCase provideCheckMinuteToMinuteHasVideoUseCase(
      UseCaseModule instance, ArticleRepository repository) {
    return Preconditions.checkNotNull(
        instance.provideCheckMinuteToMinuteHasVideoUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
