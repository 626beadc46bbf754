/*
 * Supplies a GetLiveVideoUseCase built on an ArticleRepository, which is resolved from the
 * provider and passed to UseCaseModule.provideGetLiveVideoUseCase.
 */
package com.zallatia.injector.module;

import com.zallatia.domain.interactor.GetLiveVideoUseCase;
import com.zallatia.domain.repository.ArticleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetLiveVideoUseCaseFactory
    implements Factory<GetLiveVideoUseCase> {
  private final UseCaseModule module;

  private final Provider<ArticleRepository> repositoryProvider;

  public UseCaseModule_ProvideGetLiveVideoUseCaseFactory(
      UseCaseModule module, Provider<ArticleRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call resolves the repository again and gets a new GetLiveVideoUseCaseImpl from the
   * module; this factory caches nothing.
   */
  @Override
  public GetLiveVideoUseCase get() {
    return provideGetLiveVideoUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetLiveVideoUseCaseFactory create(
      UseCaseModule module, Provider<ArticleRepository> repositoryProvider) {
    return new UseCaseModule_ProvideGetLiveVideoUseCaseFactory(
        module, repositoryProvider);
  }

  public static GetLiveVideoUseCase provideGetLiveVideoUseCase(
      UseCaseModule instance, ArticleRepository repository) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideGetLiveVideoUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
