/*
 * Dagger factory for GetComunityArticleUseCase: get pulls an ArticleRepository from its provider
 * and passes it with the module to the static provideGetComunityArticleUseCase. That method calls
 * UseCaseModule and rejects null. The static method also lets a caller build the use case without
 * a factory instance.
 */
package com.zallatia.injector.module;

import com.zallatia.domain.interactor.GetComunityArticleUseCase;
import com.zallatia.domain.repository.ArticleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated factory for GetComunityArticleUseCase built from ArticleRepository.
 */
public final class UseCaseModule_ProvideGetComunityArticleUseCaseFactory
    implements Factory<GetComunityArticleUseCase> {
  private final UseCaseModule module;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  public UseCaseModule_ProvideGetComunityArticleUseCaseFactory(
      UseCaseModule module, Provider<ArticleRepository> articleRepositoryProvider) {
    this.module = module;
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  @Override
  public GetComunityArticleUseCase get() {
    // The repository is resolved on each call, so this factory holds no repository of its own.
    return provideGetComunityArticleUseCase(module, articleRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetComunityArticleUseCaseFactory create(
      UseCaseModule module, Provider<ArticleRepository> articleRepositoryProvider) {
    return new UseCaseModule_ProvideGetComunityArticleUseCaseFactory(module, articleRepositoryProvider);
  }

  public static GetComunityArticleUseCase provideGetComunityArticleUseCase(
      UseCaseModule instance, ArticleRepository articleRepository) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(
        instance.provideGetComunityArticleUseCase(articleRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
