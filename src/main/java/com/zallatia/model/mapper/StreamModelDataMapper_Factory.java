/*
 * Supplies StreamModelDataMapper instances through the Dagger Factory interface: the held Context
 * provider is asked for a Context on each get() call, and newInstance builds a new mapper with it.
 */
package com.zallatia.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamModelDataMapper_Factory implements Factory<StreamModelDataMapper> {
  private final Provider<Context> contextProvider;

  public StreamModelDataMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StreamModelDataMapper get() {
    return newInstance(contextProvider.get());
  }

  public static StreamModelDataMapper_Factory create(
      Provider<Context> contextProvider) {
    return new StreamModelDataMapper_Factory(contextProvider);
  }

  public static StreamModelDataMapper newInstance(Context context) {
    return new StreamModelDataMapper(context);
  }
}
