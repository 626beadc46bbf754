/*
 * Dagger factory for GetComunityArticleListUseCase: get obtains an ArticleRepository from its
 * provider, then hands it with the module to the static provideGetComunityArticleListUseCase. That
 * method calls UseCaseModule and null-checks the returned use case. The same repository binding
 * also feeds the article and community article use case factories.
 */
package com.zallatia.injector.module;

import com.zallatia.domain.interactor.GetComunityArticleListUseCase;
import com.zallatia.domain.repository.ArticleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated factory for GetComunityArticleListUseCase built from ArticleRepository.
 */
public final class UseCaseModule_ProvideGetComunityArticleListUseCaseFactory
    implements Factory<GetComunityArticleListUseCase> {
  private final UseCaseModule module;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  public UseCaseModule_ProvideGetComunityArticleListUseCaseFactory(
      UseCaseModule module, Provider<ArticleRepository> articleRepositoryProvider) {
    this.module = module;
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  @Override
  public GetComunityArticleListUseCase get() {
    // The repository provider is consulted per get, so constructing this factory does not create a
    // repository.
    return provideGetComunityArticleListUseCase(module, articleRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetComunityArticleListUseCaseFactory create(
      UseCaseModule module, Provider<ArticleRepository> articleRepositoryProvider) {
    return new UseCaseModule_ProvideGetComunityArticleListUseCaseFactory(module, articleRepositoryProvider);
  }

  public static GetComunityArticleListUseCase provideGetComunityArticleListUseCase(
      UseCaseModule instance, ArticleRepository articleRepository) {
    // A null return from the module fails with NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.provideGetComunityArticleListUseCase(articleRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
