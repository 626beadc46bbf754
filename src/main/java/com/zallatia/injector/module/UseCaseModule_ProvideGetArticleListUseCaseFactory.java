/*
 * Supplies a GetArticleListUseCase by pulling an ArticleRepository from its provider and handing
 * it to UseCaseModule.provideGetArticleListUseCase.
 */
package com.zallatia.injector.module;

import com.zallatia.domain.interactor.GetArticleListUseCase;
import com.zallatia.domain.repository.ArticleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetArticleListUseCaseFactory
    implements Factory<GetArticleListUseCase> {
  private final UseCaseModule module;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  public UseCaseModule_ProvideGetArticleListUseCaseFactory(
      UseCaseModule module, Provider<ArticleRepository> articleRepositoryProvider) {
    this.module = module;
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  /**
   * Nothing is stored between calls; each get() resolves the repository and calls the module
   * again.
   */
  @Override
  public GetArticleListUseCase get() {
    return provideGetArticleListUseCase(module, articleRepositoryProvider.get());
  }

  /**
   * Only wraps the arguments in a new factory; the repository stays unresolved until get().
   */
  public static UseCaseModule_ProvideGetArticleListUseCaseFactory create(
      UseCaseModule module, Provider<ArticleRepository> articleRepositoryProvider) {
    return new UseCaseModule_ProvideGetArticleListUseCaseFactory(module, articleRepositoryProvider);
  }

  public static GetArticleListUseCase provideGetArticleListUseCase(
      UseCaseModule instance, ArticleRepository articleRepository) {
    // A null from the module method is rejected with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.provideGetArticleListUseCase(articleRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
