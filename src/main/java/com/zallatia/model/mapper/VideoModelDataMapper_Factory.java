/*
 * Supplies VideoModelDataMapper instances through the Dagger Factory interface: each get() call
 * asks the stored provider for a Context and hands it to newInstance, which builds a new mapper.
 */
package com.zallatia.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoModelDataMapper_Factory implements Factory<VideoModelDataMapper> {
  private final Provider<Context> contextProvider;

  public VideoModelDataMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoModelDataMapper get() {
    return newInstance(contextProvider.get());
  }

  public static VideoModelDataMapper_Factory create(
      Provider<Context> contextProvider) {
    return new VideoModelDataMapper_Factory(contextProvider);
  }

  public static VideoModelDataMapper newInstance(Context context) {
    return new VideoModelDataMapper(context);
  }
}
