/*
 * Supplies GetProvinceArticleListUseCase instances. get() pulls an ArticleRepository from its
 * provider and hands it to the static provideGetProvinceArticleListUseCase. That method delegates
 * to UseCaseModule.provideGetProvinceArticleListUseCase and stops a null result from reaching the
 * caller.
 */
package com.zallatia.injector.module;

import com.zallatia.domain.interactor.GetProvinceArticleListUseCase;
import com.zallatia.domain.repository.ArticleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated factory for GetProvinceArticleListUseCase built from ArticleRepository.
 */
public final class UseCaseModule_ProvideGetProvinceArticleListUseCaseFactory
    implements Factory<GetProvinceArticleListUseCase> {
  /**
   * This module holds the method that really builds the use case; this class only forwards to it.
   */
  private final UseCaseModule module;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  public UseCaseModule_ProvideGetProvinceArticleListUseCaseFactory(
      UseCaseModule module, Provider<ArticleRepository> articleRepositoryProvider) {
    this.module = module;
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  @Override
  public GetProvinceArticleListUseCase get() {
    return provideGetProvinceArticleListUseCase(module, articleRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, so callers can build the factory
   * without naming the constructor.
   */
  public static UseCaseModule_ProvideGetProvinceArticleListUseCaseFactory create(
      UseCaseModule module, Provider<ArticleRepository> articleRepositoryProvider) {
    return new UseCaseModule_ProvideGetProvinceArticleListUseCaseFactory(module, articleRepositoryProvider);
  }

  public static GetProvinceArticleListUseCase provideGetProvinceArticleListUseCase(
      UseCaseModule instance, ArticleRepository articleRepository) {
    // A null from the module ends in a NullPointerException with this message instead of a null
    // use case.
    return Preconditions.checkNotNull(
        instance.provideGetProvinceArticleListUseCase(articleRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
