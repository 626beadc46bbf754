/*
 * Supplies TagModelDataMapper instances through the Dagger Factory interface: each get() call
 * takes a Context from the stored provider and passes it to newInstance, which builds a new
 * mapper.
 */
package com.zallatia.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagModelDataMapper_Factory implements Factory<TagModelDataMapper> {
  private final Provider<Context> contextProvider;

  public TagModelDataMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TagModelDataMapper get() {
    return newInstance(contextProvider.get());
  }

  public static TagModelDataMapper_Factory create(
      Provider<Context> contextProvider) {
    return new TagModelDataMapper_Factory(contextProvider);
  }

  public static TagModelDataMapper newInstance(Context context) {
    return new TagModelDataMapper(context);
  }
}
