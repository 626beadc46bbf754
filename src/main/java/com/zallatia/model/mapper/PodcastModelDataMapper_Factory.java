/*
 * Supplies PodcastModelDataMapper instances through the Dagger Factory interface: the stored
 * Context provider is queried on every get() call, and newInstance passes that Context to the
 * mapper constructor, so each call yields a new mapper.
 */
package com.zallatia.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastModelDataMapper_Factory implements Factory<PodcastModelDataMapper> {
  private final Provider<Context> contextProvider;

  public PodcastModelDataMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PodcastModelDataMapper get() {
    return newInstance(contextProvider.get());
  }

  public static PodcastModelDataMapper_Factory create(
      Provider<Context> contextProvider) {
    return new PodcastModelDataMapper_Factory(contextProvider);
  }

  public static PodcastModelDataMapper newInstance(Context context) {
    return new PodcastModelDataMapper(context);
  }
}
