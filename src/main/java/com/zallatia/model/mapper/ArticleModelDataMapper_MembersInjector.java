/*
 * Sets ArticleModelDataMapper's tag mapper field on an existing instance, taking a fresh value
 * from the provider on each injectMembers call.
 */
package com.zallatia.model.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleModelDataMapper_MembersInjector implements MembersInjector<ArticleModelDataMapper> {
  private final Provider<TagModelDataMapper> mTagModelDataMapperProvider;

  public ArticleModelDataMapper_MembersInjector(Provider<TagModelDataMapper> mTagModelDataMapperProvider) {
    this.mTagModelDataMapperProvider = mTagModelDataMapperProvider;
  }

  public static MembersInjector<ArticleModelDataMapper> create(Provider<TagModelDataMapper> mTagModelDataMapperProvider) {
    return new ArticleModelDataMapper_MembersInjector(mTagModelDataMapperProvider);
  }

  @Override
  public void injectMembers(ArticleModelDataMapper instance) {
    injectMTagModelDataMapper(instance, mTagModelDataMapperProvider.get());
  }

  /**
   * The factory calls this too, so both creation paths assign the field the same way; the direct
   * write needs the field to be non-private.
   */
  public static void injectMTagModelDataMapper(ArticleModelDataMapper instance, TagModelDataMapper mTagModelDataMapper) {
    instance.mTagModelDataMapper = mTagModelDataMapper;
  }
}
