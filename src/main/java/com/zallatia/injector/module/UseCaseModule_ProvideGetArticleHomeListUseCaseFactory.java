/*
 * Supplies a GetHomeArticleListUseCase through UseCaseModule.provideGetArticleHomeListUseCase,
 * feeding it an ArticleRepository taken from the provider when get() runs.
 */
package com.zallatia.injector.module;

import com.zallatia.domain.interactor.GetHomeArticleListUseCase;
import com.zallatia.domain.repository.ArticleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Named after the module method, ArticleHome, not after the returned type
 * GetHomeArticleListUseCase.
 */
public final class UseCaseModule_ProvideGetArticleHomeListUseCaseFactory
    implements Factory<GetHomeArticleListUseCase> {
  private final UseCaseModule module;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  public UseCaseModule_ProvideGetArticleHomeListUseCaseFactory(
      UseCaseModule module, Provider<ArticleRepository> articleRepositoryProvider) {
    this.module = module;
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  /**
   * Each call resolves the repository and calls the module again, which returns a new
   * GetHomeArticleListUseCaseImpl every time.
   */
  @Override
  public GetHomeArticleListUseCase get() {
    return provideGetArticleHomeListUseCase(module, articleRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetArticleHomeListUseCaseFactory create(
      UseCaseModule module, Provider<ArticleRepository> articleRepositoryProvider) {
    return new UseCaseModule_ProvideGetArticleHomeListUseCaseFactory(
        module, articleRepositoryProvider);
  }

  public static GetHomeArticleListUseCase provideGetArticleHomeListUseCase(
      UseCaseModule instance, ArticleRepository articleRepository) {
    // Turns a null return from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideGetArticleHomeListUseCase(articleRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
