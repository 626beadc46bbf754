/*
 * Creates GetRelatedArticleListUseCase objects on demand. The instance method get() fetches an
 * ArticleRepository from the provider and forwards both module and repository to the static
 * provideGetRelatedArticleListUseCase. That method lets the module build the use case and throws
 * if it returns null.
 */
package com.zallatia.injector.module;

import com.zallatia.domain.interactor.GetRelatedArticleListUseCase;
import com.zallatia.domain.repository.ArticleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated factory for GetRelatedArticleListUseCase built from ArticleRepository.
 */
public final class UseCaseModule_ProvideGetRelatedArticleListUseCaseFactory
    implements Factory<GetRelatedArticleListUseCase> {
  private final UseCaseModule module;

  /**
   * This provider is asked for a repository on each get() call, not when the factory is built.
   */
  private final Provider<ArticleRepository> articleRepositoryProvider;

  public UseCaseModule_ProvideGetRelatedArticleListUseCaseFactory(
      UseCaseModule module, Provider<ArticleRepository> articleRepositoryProvider) {
    this.module = module;
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  @Override
  public GetRelatedArticleListUseCase get() {
    return provideGetRelatedArticleListUseCase(module, articleRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetRelatedArticleListUseCaseFactory create(
      UseCaseModule module, Provider<ArticleRepository> articleRepositoryProvider) {
    // This is the static counterpart of the constructor, taking the same module and provider.
    return new UseCaseModule_ProvideGetRelatedArticleListUseCaseFactory(module, articleRepositoryProvider);
  }

  public static GetRelatedArticleListUseCase provideGetRelatedArticleListUseCase(
      UseCaseModule instance, ArticleRepository articleRepository) {
    // A null from the module's provide method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideGetRelatedArticleListUseCase(articleRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
