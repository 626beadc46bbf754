/*
 * Dagger members injector for the presenter. It holds one provider per injected field. On
 * injectMembers it takes a value from each provider and writes it straight into the presenter's
 * non-private fields. The static inject methods set a single field without needing an instance,
 * and create is a static factory equivalent to the constructor. Every injectMembers call asks the
 * providers again, so whether instances are shared depends on what those providers return.
 */
package com.zallatia.ui.comunity.detail.presenter;

import com.zallatia.domain.interactor.GetComunityArticleUseCase;
import com.zallatia.model.mapper.ArticleModelDataMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComunityNewsDetailPresenter_MembersInjector
    implements MembersInjector<ComunityNewsDetailPresenter> {
  private final Provider<GetComunityArticleUseCase> mGetComunityArticleUseCaseProvider;

  private final Provider<ArticleModelDataMapper> mArticleModelDataMapperProvider;

  public ComunityNewsDetailPresenter_MembersInjector(
      Provider<GetComunityArticleUseCase> mGetComunityArticleUseCaseProvider,
      Provider<ArticleModelDataMapper> mArticleModelDataMapperProvider) {
    this.mGetComunityArticleUseCaseProvider = mGetComunityArticleUseCaseProvider;
    this.mArticleModelDataMapperProvider = mArticleModelDataMapperProvider;
  }

  public static MembersInjector<ComunityNewsDetailPresenter> create(
      Provider<GetComunityArticleUseCase> mGetComunityArticleUseCaseProvider,
      Provider<ArticleModelDataMapper> mArticleModelDataMapperProvider) {
    return new ComunityNewsDetailPresenter_MembersInjector(mGetComunityArticleUseCaseProvider, mArticleModelDataMapperProvider);
  }

  @Override
  public void injectMembers(ComunityNewsDetailPresenter instance) {
    // The use case is set first, then the mapper, with one get() per provider for each injection.
    injectMGetComunityArticleUseCase(instance, mGetComunityArticleUseCaseProvider.get());
    injectMArticleModelDataMapper(instance, mArticleModelDataMapperProvider.get());
  }

  public static void injectMGetComunityArticleUseCase(ComunityNewsDetailPresenter instance, GetComunityArticleUseCase mGetComunityArticleUseCase) {
    // This direct write compiles only because the field is not private; making it private would
    // break this class.
    instance.mGetComunityArticleUseCase = mGetComunityArticleUseCase;
  }

  public static void injectMArticleModelDataMapper(ComunityNewsDetailPresenter instance, ArticleModelDataMapper mArticleModelDataMapper) {
    instance.mArticleModelDataMapper = mArticleModelDataMapper;
  }
}
