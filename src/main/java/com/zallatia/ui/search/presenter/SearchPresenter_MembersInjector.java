/*
 * Fills SearchPresenter's three @Inject fields, the search use case and the article and program
 * mappers, from Dagger providers. The constructor and create only keep the providers.
 * injectMembers then asks each provider for an instance on every call and assigns it through the
 * matching static method, which can also set a single field on its own. These assignments write
 * the fields directly, so the fields must stay visible to this package and keep their names.
 */
package com.zallatia.ui.search.presenter;

import com.zallatia.domain.interactor.GetArticleListSearchUseCase;
import com.zallatia.model.mapper.ArticleModelDataMapper;
import com.zallatia.model.mapper.ProgramModelDataMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<GetArticleListSearchUseCase> mGetArticleListSearchUseCaseProvider;

  private final Provider<ArticleModelDataMapper> mArticleModelDataMapperProvider;

  private final Provider<ProgramModelDataMapper> mProgramModelDataMapperProvider;

  public SearchPresenter_MembersInjector(
      Provider<GetArticleListSearchUseCase> mGetArticleListSearchUseCaseProvider,
      Provider<ArticleModelDataMapper> mArticleModelDataMapperProvider,
      Provider<ProgramModelDataMapper> mProgramModelDataMapperProvider) {
    this.mGetArticleListSearchUseCaseProvider = mGetArticleListSearchUseCaseProvider;
    this.mArticleModelDataMapperProvider = mArticleModelDataMapperProvider;
    this.mProgramModelDataMapperProvider = mProgramModelDataMapperProvider;
  }

  public static MembersInjector<SearchPresenter> create(
      Provider<GetArticleListSearchUseCase> mGetArticleListSearchUseCaseProvider,
      Provider<ArticleModelDataMapper> mArticleModelDataMapperProvider,
      Provider<ProgramModelDataMapper> mProgramModelDataMapperProvider) {
    return new SearchPresenter_MembersInjector(mGetArticleListSearchUseCaseProvider, mArticleModelDataMapperProvider, mProgramModelDataMapperProvider);
  }

  /**
   * Each call fetches values from the providers again, so whether instances are shared depends on
   * how each provider is scoped.
   */
  @Override
  public void injectMembers(SearchPresenter instance) {
    injectMGetArticleListSearchUseCase(instance, mGetArticleListSearchUseCaseProvider.get());
    injectMArticleModelDataMapper(instance, mArticleModelDataMapperProvider.get());
    injectMProgramModelDataMapper(instance, mProgramModelDataMapperProvider.get());
  }

  /**
   * The static setters work on any existing instance and need no providers.
   */
  public static void injectMGetArticleListSearchUseCase(SearchPresenter instance,
      GetArticleListSearchUseCase mGetArticleListSearchUseCase) {
    instance.mGetArticleListSearchUseCase = mGetArticleListSearchUseCase;
  }

  public static void injectMArticleModelDataMapper(SearchPresenter instance,
      ArticleModelDataMapper mArticleModelDataMapper) {
    instance.mArticleModelDataMapper = mArticleModelDataMapper;
  }

  public static void injectMProgramModelDataMapper(SearchPresenter instance,
      ProgramModelDataMapper mProgramModelDataMapper) {
    instance.mProgramModelDataMapper = mProgramModelDataMapper;
  }
}
