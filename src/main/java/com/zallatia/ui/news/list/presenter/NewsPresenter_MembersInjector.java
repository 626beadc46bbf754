/*
 * Fills the five injected fields of a NewsPresenter from Dagger providers. The constructor, or
 * create, stores one provider per field. injectMembers then takes an instance from each provider
 * and assigns it through the matching static injectM… method, which writes the package-visible
 * field directly. It must run before the presenter loads anything, because requestArticleList and
 * drawArticlesInView use these fields without null checks.
 */
package com.zallatia.ui.news.list.presenter;

import com.zallatia.domain.interactor.GetArticleListUseCase;
import com.zallatia.domain.interactor.GetHomeArticleListUseCase;
import com.zallatia.domain.interactor.GetProvinceArticleListUseCase;
import com.zallatia.domain.interactor.GetRelatedArticleListUseCase;
import com.zallatia.model.mapper.ArticleModelDataMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsPresenter_MembersInjector implements MembersInjector<NewsPresenter> {
  /**
   * Providers are kept rather than instances, so each injectMembers call takes fresh get()
   * results. Whether that yields a new object or a shared one depends on the provider's scope.
   */
  private final Provider<GetArticleListUseCase> mArticleListUseCaseProvider;
  private final Provider<GetProvinceArticleListUseCase> mProvinceArticleListUseCaseProvider;
  private final Provider<GetRelatedArticleListUseCase> mRelatedArticleListUseCaseProvider;
  private final Provider<ArticleModelDataMapper> mArticleModelDataMapperProvider;
  private final Provider<GetHomeArticleListUseCase> mHomeArticleListUseCaseProvider;

  public NewsPresenter_MembersInjector(
      Provider<GetArticleListUseCase> mArticleListUseCaseProvider,
      Provider<GetProvinceArticleListUseCase> mProvinceArticleListUseCaseProvider,
      Provider<GetRelatedArticleListUseCase> mRelatedArticleListUseCaseProvider,
      Provider<ArticleModelDataMapper> mArticleModelDataMapperProvider,
      Provider<GetHomeArticleListUseCase> mHomeArticleListUseCaseProvider) {
    this.mArticleListUseCaseProvider = mArticleListUseCaseProvider;
    this.mProvinceArticleListUseCaseProvider = mProvinceArticleListUseCaseProvider;
    this.mRelatedArticleListUseCaseProvider = mRelatedArticleListUseCaseProvider;
    this.mArticleModelDataMapperProvider = mArticleModelDataMapperProvider;
    this.mHomeArticleListUseCaseProvider = mHomeArticleListUseCaseProvider;
  }

  /**
   * Static factory that only forwards to the constructor, with the providers in the same order.
   */
  public static MembersInjector<NewsPresenter> create(
      Provider<GetArticleListUseCase> mArticleListUseCaseProvider,
      Provider<GetProvinceArticleListUseCase> mProvinceArticleListUseCaseProvider,
      Provider<GetRelatedArticleListUseCase> mRelatedArticleListUseCaseProvider,
      Provider<ArticleModelDataMapper> mArticleModelDataMapperProvider,
      Provider<GetHomeArticleListUseCase> mHomeArticleListUseCaseProvider) {
    return new NewsPresenter_MembersInjector(
        mArticleListUseCaseProvider,
        mProvinceArticleListUseCaseProvider,
        mRelatedArticleListUseCaseProvider,
        mArticleModelDataMapperProvider,
        mHomeArticleListUseCaseProvider);
  }

  @Override
  public void injectMembers(NewsPresenter instance) {
    // Each call assigns a different field, so the order of these five steps has no effect on the
    // result.
    injectMArticleListUseCase(instance, mArticleListUseCaseProvider.get());
    injectMProvinceArticleListUseCase(instance, mProvinceArticleListUseCaseProvider.get());
    injectMRelatedArticleListUseCase(instance, mRelatedArticleListUseCaseProvider.get());
    injectMArticleModelDataMapper(instance, mArticleModelDataMapperProvider.get());
    injectMHomeArticleListUseCase(instance, mHomeArticleListUseCaseProvider.get());
  }

  /**
   * The static setters can inject one field on its own without any providers. The direct
   * assignment compiles because the fields have package access and this class is in the same
   * package.
   */
  public static void injectMArticleListUseCase(NewsPresenter instance,
      GetArticleListUseCase mArticleListUseCase) {
    instance.mArticleListUseCase = mArticleListUseCase;
  }

  public static void injectMProvinceArticleListUseCase(NewsPresenter instance,
      GetProvinceArticleListUseCase mProvinceArticleListUseCase) {
    instance.mProvinceArticleListUseCase = mProvinceArticleListUseCase;
  }

  public static void injectMRelatedArticleListUseCase(NewsPresenter instance,
      GetRelatedArticleListUseCase mRelatedArticleListUseCase) {
    instance.mRelatedArticleListUseCase = mRelatedArticleListUseCase;
  }

  public static void injectMArticleModelDataMapper(NewsPresenter instance,
      ArticleModelDataMapper mArticleModelDataMapper) {
    instance.mArticleModelDataMapper = mArticleModelDataMapper;
  }

  public static void injectMHomeArticleListUseCase(NewsPresenter instance,
      GetHomeArticleListUseCase mHomeArticleListUseCase) {
    instance.mHomeArticleListUseCase = mHomeArticleListUseCase;
  }
}
