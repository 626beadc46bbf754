/*
 * Fills the @Inject fields of a NewsDetailPresenter through Dagger's MembersInjector contract. It
 * keeps one javax.inject Provider for each of the six fields. injectMembers asks every provider
 * for a value with get() and assigns it, in this order: article use case, article mapper, minute
 * use case, minute mapper, live video use case, live video mapper. The static inject methods each
 * set one field directly, which compiles only because the presenter's fields are package-private
 * and both classes share a package.
 */
package com.zallatia.ui.news.detail.presenter;

import com.zallatia.domain.interactor.GetArticleUseCase;
import com.zallatia.domain.interactor.GetLiveVideoUseCase;
import com.zallatia.domain.interactor.GetMinuteUseCase;
import com.zallatia.model.mapper.ArticleModelDataMapper;
import com.zallatia.model.mapper.LiveVideoModelDataMapper;
import com.zallatia.model.mapper.MinuteModelDataMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailPresenter_MembersInjector implements MembersInjector<NewsDetailPresenter> {
  /**
   * Providers are held instead of values, so each injectMembers call obtains values from them
   * afresh; whether that yields new objects depends on each provider's scope.
   */
  private final Provider<GetArticleUseCase> mGetArticleUseCaseProvider;

  private final Provider<ArticleModelDataMapper> mArticleModelDataMapperProvider;

  private final Provider<GetMinuteUseCase> mGetMinuteUseCaseProvider;

  private final Provider<MinuteModelDataMapper> mMinuteModelDataMapperProvider;

  private final Provider<GetLiveVideoUseCase> mGetLiveVideoUseCaseProvider;

  private final Provider<LiveVideoModelDataMapper> mLiveVideoModelDataMapperProvider;

  public NewsDetailPresenter_MembersInjector(
      Provider<GetArticleUseCase> mGetArticleUseCaseProvider,
      Provider<ArticleModelDataMapper> mArticleModelDataMapperProvider,
      Provider<GetMinuteUseCase> mGetMinuteUseCaseProvider,
      Provider<MinuteModelDataMapper> mMinuteModelDataMapperProvider,
      Provider<GetLiveVideoUseCase> mGetLiveVideoUseCaseProvider,
      Provider<LiveVideoModelDataMapper> mLiveVideoModelDataMapperProvider) {
    this.mGetArticleUseCaseProvider = mGetArticleUseCaseProvider;
    this.mArticleModelDataMapperProvider = mArticleModelDataMapperProvider;
    this.mGetMinuteUseCaseProvider = mGetMinuteUseCaseProvider;
    this.mMinuteModelDataMapperProvider = mMinuteModelDataMapperProvider;
    this.mGetLiveVideoUseCaseProvider = mGetLiveVideoUseCaseProvider;
    this.mLiveVideoModelDataMapperProvider = mLiveVideoModelDataMapperProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned under the MembersInjector interface so
   * callers need not name this class.
   */
  public static MembersInjector<NewsDetailPresenter> create(
      Provider<GetArticleUseCase> mGetArticleUseCaseProvider,
      Provider<ArticleModelDataMapper> mArticleModelDataMapperProvider,
      Provider<GetMinuteUseCase> mGetMinuteUseCaseProvider,
      Provider<MinuteModelDataMapper> mMinuteModelDataMapperProvider,
      Provider<GetLiveVideoUseCase> mGetLiveVideoUseCaseProvider,
      Provider<LiveVideoModelDataMapper> mLiveVideoModelDataMapperProvider) {
    return new NewsDetailPresenter_MembersInjector(
        mGetArticleUseCaseProvider,
        mArticleModelDataMapperProvider,
        mGetMinuteUseCaseProvider,
        mMinuteModelDataMapperProvider,
        mGetLiveVideoUseCaseProvider,
        mLiveVideoModelDataMapperProvider);
  }

  @Override
  public void injectMembers(NewsDetailPresenter instance) {
    // The assignments run in sequence, so a provider that throws leaves every later field unset.
    injectMGetArticleUseCase(instance, mGetArticleUseCaseProvider.get());
    injectMArticleModelDataMapper(instance, mArticleModelDataMapperProvider.get());
    injectMGetMinuteUseCase(instance, mGetMinuteUseCaseProvider.get());
    injectMMinuteModelDataMapper(instance, mMinuteModelDataMapperProvider.get());
    injectMGetLiveVideoUseCase(instance, mGetLiveVideoUseCaseProvider.get());
    injectMLiveVideoModelDataMapper(instance, mLiveVideoModelDataMapperProvider.get());
  }

  /**
   * Each static setter assigns one field with no null check, so a null argument is stored as is.
   */
  public static void injectMGetArticleUseCase(
      NewsDetailPresenter instance, GetArticleUseCase mGetArticleUseCase) {
    instance.mGetArticleUseCase = mGetArticleUseCase;
  }

  public static void injectMArticleModelDataMapper(
      NewsDetailPresenter instance, ArticleModelDataMapper mArticleModelDataMapper) {
    instance.mArticleModelDataMapper = mArticleModelDataMapper;
  }

  public static void injectMGetMinuteUseCase(
      NewsDetailPresenter instance, GetMinuteUseCase mGetMinuteUseCase) {
    instance.mGetMinuteUseCase = mGetMinuteUseCase;
  }

  public static void injectMMinuteModelDataMapper(
      NewsDetailPresenter instance, MinuteModelDataMapper mMinuteModelDataMapper) {
    instance.mMinuteModelDataMapper = mMinuteModelDataMapper;
  }

  public static void injectMGetLiveVideoUseCase(
      NewsDetailPresenter instance, GetLiveVideoUseCase mGetLiveVideoUseCase) {
    instance.mGetLiveVideoUseCase = mGetLiveVideoUseCase;
  }

  public static void injectMLiveVideoModelDataMapper(
      NewsDetailPresenter instance,
      LiveVideoModelDataMapper mLiveVideoModelDataMapper) {
    instance.mLiveVideoModelDataMapper = mLiveVideoModelDataMapper;
  }
}
