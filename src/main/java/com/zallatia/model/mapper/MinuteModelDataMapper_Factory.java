/*
 * Supplies MinuteModelDataMapper instances through the Dagger Factory interface: the factory keeps
 * a Context provider, and each get() call asks it for a Context and hands it to newInstance, which
 * builds a new mapper.
 */
package com.zallatia.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinuteModelDataMapper_Factory implements Factory<MinuteModelDataMapper> {
  private final Provider<Context> contextProvider;

  public MinuteModelDataMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MinuteModelDataMapper get() {
    return newInstance(contextProvider.get());
  }

  public static MinuteModelDataMapper_Factory create(
      Provider<Context> contextProvider) {
    return new MinuteModelDataMapper_Factory(contextProvider);
  }

  public static MinuteModelDataMapper newInstance(Context context) {
    return new MinuteModelDataMapper(context);
  }
}
