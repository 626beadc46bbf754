/*
 * Supplies VideoProgramModelDataMapper instances through the Dagger Factory interface: the factory
 * stores a Context provider, and each get() call fetches a Context from it and passes it to
 * newInstance, which constructs a new mapper.
 */
package com.zallatia.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoProgramModelDataMapper_Factory implements Factory<VideoProgramModelDataMapper> {
  private final Provider<Context> contextProvider;

  public VideoProgramModelDataMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoProgramModelDataMapper get() {
    return newInstance(contextProvider.get());
  }

  public static VideoProgramModelDataMapper_Factory create(
      Provider<Context> contextProvider) {
    return new VideoProgramModelDataMapper_Factory(contextProvider);
  }

  public static VideoProgramModelDataMapper newInstance(Context context) {
    return new VideoProgramModelDataMapper(context);
  }
}
