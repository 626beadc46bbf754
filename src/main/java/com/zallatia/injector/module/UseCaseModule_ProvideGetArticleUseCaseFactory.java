/*
 * Dagger factory for GetArticleUseCase: get first obtains an ArticleRepository from its provider.
 * It then passes the repository and the module to the static provideGetArticleUseCase, which calls
 * UseCaseModule and null-checks the use case. The static method also builds the use case directly
 * from a module and a repository.
 */
package com.zallatia.injector.module;

import com.zallatia.domain.interactor.GetArticleUseCase;
import com.zallatia.domain.repository.ArticleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated factory for GetArticleUseCase built from ArticleRepository.
 */
public final class UseCaseModule_ProvideGetArticleUseCaseFactory
    implements Factory<GetArticleUseCase> {
  private final UseCaseModule module;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  public UseCaseModule_ProvideGetArticleUseCaseFactory(
      UseCaseModule module, Provider<ArticleRepository> articleRepositoryProvider) {
    this.module = module;
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  @Override
  public GetArticleUseCase get() {
    // The repository is requested on every get, so whether it is shared is decided by its
    // provider, not here.
    return provideGetArticleUseCase(module, articleRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetArticleUseCaseFactory create(
      UseCaseModule module, Provider<ArticleRepository> articleRepositoryProvider) {
    return new UseCaseModule_ProvideGetArticleUseCaseFactory(module, articleRepositoryProvider);
  }

  public static GetArticleUseCase provideGetArticleUseCase(
      UseCaseModule instance, ArticleRepository articleRepository) {
    // A null use case from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideGetArticleUseCase(articleRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
