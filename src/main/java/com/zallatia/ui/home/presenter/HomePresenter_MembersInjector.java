/*
 * Sets six fields of a HomePresenter from Dagger providers: a stream use case and its mapper, the
 * home article and program list use cases, and article and program mappers. The constructor, or
 * create, captures the providers once. injectMembers then calls get() on each provider and passes
 * the result to a matching static setter, which assigns the presenter field directly. Those
 * setters can also be called on their own to fill a single field, and because they write the
 * fields directly, those fields must be reachable from this package.
 */
package com.zallatia.ui.home.presenter;

import com.zallatia.domain.interactor.GetHomeArticleListUseCase;
import com.zallatia.domain.interactor.GetHomeProgramListUseCase;
import com.zallatia.domain.interactor.GetStreamUseCase;
import com.zallatia.model.mapper.ArticleModelDataMapper;
import com.zallatia.model.mapper.ProgramModelDataMapper;
import com.zallatia.model.mapper.StreamModelDataMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  /**
   * One provider per injected presenter field, fixed at construction and never replaced.
   */
  private final Provider<GetStreamUseCase> mGetStreamUseCaseProvider;

  private final Provider<StreamModelDataMapper> mStreamModelDataMapperProvider;

  private final Provider<GetHomeArticleListUseCase> mHomeArticleListUseCaseProvider;

  private final Provider<GetHomeProgramListUseCase> mHomeProgramListUseCaseProvider;

  private final Provider<ArticleModelDataMapper> mArticleModelDataMapperProvider;

  private final Provider<ProgramModelDataMapper> mProgramModelDataMapperProvider;

  /**
   * Providers are stored as given, with no null check; a null provider only fails when
   * injectMembers calls get() on it.
   */
  public HomePresenter_MembersInjector(
      Provider<GetStreamUseCase> mGetStreamUseCaseProvider, 
      Provider<StreamModelDataMapper> mStreamModelDataMapperProvider, 
      Provider<GetHomeArticleListUseCase> mHomeArticleListUseCaseProvider, 
      Provider<GetHomeProgramListUseCase> mHomeProgramListUseCaseProvider, 
      Provider<ArticleModelDataMapper> mArticleModelDataMapperProvider, 
      Provider<ProgramModelDataMapper> mProgramModelDataMapperProvider) {
    this.mGetStreamUseCaseProvider = mGetStreamUseCaseProvider;
    this.mStreamModelDataMapperProvider = mStreamModelDataMapperProvider;
    this.mHomeArticleListUseCaseProvider = mHomeArticleListUseCaseProvider;
    this.mHomeProgramListUseCaseProvider = mHomeProgramListUseCaseProvider;
    this.mArticleModelDataMapperProvider = mArticleModelDataMapperProvider;
    this.mProgramModelDataMapperProvider = mProgramModelDataMapperProvider;
  }

  /**
   * Same as the constructor, but returned as the MembersInjector interface type for callers that
   * only need injectMembers.
   */
  public static MembersInjector<HomePresenter> create(
      Provider<GetStreamUseCase> mGetStreamUseCaseProvider, 
      Provider<StreamModelDataMapper> mStreamModelDataMapperProvider, 
      Provider<GetHomeArticleListUseCase> mHomeArticleListUseCaseProvider, 
      Provider<GetHomeProgramListUseCase> mHomeProgramListUseCaseProvider, 
      Provider<ArticleModelDataMapper> mArticleModelDataMapperProvider, 
      Provider<ProgramModelDataMapper> mProgramModelDataMapperProvider) {
    return new HomePresenter_MembersInjector(
        mGetStreamUseCaseProvider, 
        mStreamModelDataMapperProvider, 
        mHomeArticleListUseCaseProvider, 
        mHomeProgramListUseCaseProvider, 
        mArticleModelDataMapperProvider, 
        mProgramModelDataMapperProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // get() runs on every injectMembers call, so whether two presenters share one object depends
    // on the provider's own scoping. Each setter writes only its own field, so the order of these
    // six steps does not change the result.
    injectMGetStreamUseCase(instance, mGetStreamUseCaseProvider.get());
    injectMStreamModelDataMapper(instance, mStreamModelDataMapperProvider.get());
    injectMHomeArticleListUseCase(instance, mHomeArticleListUseCaseProvider.get());
    injectMHomeProgramListUseCase(instance, mHomeProgramListUseCaseProvider.get());
    injectMArticleModelDataMapper(instance, mArticleModelDataMapperProvider.get());
    injectMProgramModelDataMapper(instance, mProgramModelDataMapperProvider.get());
  }

  /**
   * Plain field write with no check: a null argument leaves the field null, and a second call
   * overwrites the earlier value. The five setters below follow the same rule.
   */
  public static void injectMGetStreamUseCase(
      HomePresenter instance, GetStreamUseCase mGetStreamUseCase) {
    instance.mGetStreamUseCase = mGetStreamUseCase;
  }

  public static void injectMStreamModelDataMapper(
      HomePresenter instance, StreamModelDataMapper mStreamModelDataMapper) {
    instance.mStreamModelDataMapper = mStreamModelDataMapper;
  }

  public static void injectMHomeArticleListUseCase(
      HomePresenter instance,
      GetHomeArticleListUseCase mHomeArticleListUseCase) {
    instance.mHomeArticleListUseCase = mHomeArticleListUseCase;
  }

  public static void injectMHomeProgramListUseCase(
      HomePresenter instance,
      GetHomeProgramListUseCase mHomeProgramListUseCase) {
    instance.mHomeProgramListUseCase = mHomeProgramListUseCase;
  }

  public static void injectMArticleModelDataMapper(
      HomePresenter instance,
      ArticleModelDataMapper mArticleModelDataMapper) {
    instance.mArticleModelDataMapper = mArticleModelDataMapper;
  }

  public static void injectMProgramModelDataMapper(
      HomePresenter instance,
      ProgramModelDataMapper mProgramModelDataMapper) {
    instance.mProgramModelDataMapper = mProgramModelDataMapper;
  }
}
