/*
 * Supplies a GetArticleListSearchUseCase by resolving an ArticleRepository through its provider
 * and passing it to UseCaseModule.provideGetArticleListSearchUseCase.
 */
package com.zallatia.injector.module;

import com.zallatia.domain.interactor.GetArticleListSearchUseCase;
import com.zallatia.domain.repository.ArticleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetArticleListSearchUseCaseFactory
    implements Factory<GetArticleListSearchUseCase> {
  private final UseCaseModule module;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  /**
   * Keeps the provider itself rather than a repository, so nothing is resolved when the factory is
   * built.
   */
  public UseCaseModule_ProvideGetArticleListSearchUseCaseFactory(
      UseCaseModule module, Provider<ArticleRepository> articleRepositoryProvider) {
    this.module = module;
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  /**
   * Every call gets a repository from the provider and asks the module again, so repeated calls
   * give separate GetArticleListSearchUseCaseImpl objects.
   */
  @Override
  public GetArticleListSearchUseCase get() {
    return provideGetArticleListSearchUseCase(module, articleRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetArticleListSearchUseCaseFactory create(
      UseCaseModule module, Provider<ArticleRepository> articleRepositoryProvider) {
    return new UseCaseModule_ProvideGetArticleListSearchUseCaseFactory(
        module, articleRepositoryProvider);
  }

  public static GetArticleListSearchUseCase provideGetArticleListSearchUseCase(
      UseCaseModule instance, ArticleRepository articleRepository) {
    // If the module method returns null, this throws a NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(
        instance.provideGetArticleListSearchUseCase(articleRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
