/*
 * Fills the two @Inject fields of ComunityNewsPresenter from Dagger providers. create wraps the
 * two providers in an injector. injectMembers asks each provider for a value and passes it to a
 * static setter, which writes straight into the presenter's package-visible field. The static
 * setters can also be called on their own to set one field.
 */
package com.zallatia.ui.comunity.list.presenter;

import com.zallatia.domain.interactor.GetComunityArticleListUseCase;
import com.zallatia.model.mapper.ArticleModelDataMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComunityNewsPresenter_MembersInjector implements MembersInjector<ComunityNewsPresenter> {
  /**
   * Queried once on each injectMembers call. Whether it returns a new or a shared instance depends
   * on the provider's binding.
   */
  private final Provider<GetComunityArticleListUseCase> mArticleListUseCaseProvider;

  private final Provider<ArticleModelDataMapper> mArticleModelDataMapperProvider;

  public ComunityNewsPresenter_MembersInjector(
      Provider<GetComunityArticleListUseCase> mArticleListUseCaseProvider,
      Provider<ArticleModelDataMapper> mArticleModelDataMapperProvider) {
    this.mArticleListUseCaseProvider = mArticleListUseCaseProvider;
    this.mArticleModelDataMapperProvider = mArticleModelDataMapperProvider;
  }

  public static MembersInjector<ComunityNewsPresenter> create(
      Provider<GetComunityArticleListUseCase> mArticleListUseCaseProvider,
      Provider<ArticleModelDataMapper> mArticleModelDataMapperProvider) {
    return new ComunityNewsPresenter_MembersInjector(mArticleListUseCaseProvider, mArticleModelDataMapperProvider);
  }

  @Override
  public void injectMembers(ComunityNewsPresenter instance) {
    // The use case is assigned first, then the mapper. Both must be set before the presenter's
    // onViewLoaded runs.
    injectMArticleListUseCase(instance, mArticleListUseCaseProvider.get());
    injectMArticleModelDataMapper(instance, mArticleModelDataMapperProvider.get());
  }

  public static void injectMArticleListUseCase(
      ComunityNewsPresenter instance, GetComunityArticleListUseCase mArticleListUseCase) {
    instance.mArticleListUseCase = mArticleListUseCase;
  }

  public static void injectMArticleModelDataMapper(
      ComunityNewsPresenter instance, ArticleModelDataMapper mArticleModelDataMapper) {
    instance.mArticleModelDataMapper = mArticleModelDataMapper;
  }
}
