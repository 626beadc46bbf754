/*
 * Dagger factory for LiveVideoModelDataMapper: get() asks the provider for a Context and
 * constructs a new mapper on each call. create wraps a provider, and newInstance builds directly
 * from a given Context.
 */
package com.zallatia.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveVideoModelDataMapper_Factory implements Factory<LiveVideoModelDataMapper> {
  private final Provider<Context> contextProvider;

  public LiveVideoModelDataMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveVideoModelDataMapper get() {
    return newInstance(contextProvider.get());
  }

  public static LiveVideoModelDataMapper_Factory create(Provider<Context> contextProvider) {
    return new LiveVideoModelDataMapper_Factory(contextProvider);
  }

  public static LiveVideoModelDataMapper newInstance(Context context) {
    return new LiveVideoModelDataMapper(context);
  }
}
