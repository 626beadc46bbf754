/*
 * Dagger factory for ArticleModelDataMapper: each get() builds a new mapper from the current
 * Context and then sets its tag mapper field from the second provider.
 */
package com.zallatia.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleModelDataMapper_Factory implements Factory<ArticleModelDataMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<TagModelDataMapper> mTagModelDataMapperProvider;

  public ArticleModelDataMapper_Factory(Provider<Context> contextProvider,
      Provider<TagModelDataMapper> mTagModelDataMapperProvider) {
    this.contextProvider = contextProvider;
    this.mTagModelDataMapperProvider = mTagModelDataMapperProvider;
  }

  @Override
  public ArticleModelDataMapper get() {
    ArticleModelDataMapper instance = newInstance(contextProvider.get());
    // The field is set only after construction, so the constructor cannot rely on
    // mTagModelDataMapper.
    ArticleModelDataMapper_MembersInjector.injectMTagModelDataMapper(
        instance, mTagModelDataMapperProvider.get());
    return instance;
  }

  public static ArticleModelDataMapper_Factory create(Provider<Context> contextProvider,
      Provider<TagModelDataMapper> mTagModelDataMapperProvider) {
    return new ArticleModelDataMapper_Factory(contextProvider, mTagModelDataMapperProvider);
  }

  /**
   * Builds from a given Context only; the tag mapper field stays null until something injects it.
   */
  public static ArticleModelDataMapper newInstance(Context context) {
    return new ArticleModelDataMapper(context);
  }
}
