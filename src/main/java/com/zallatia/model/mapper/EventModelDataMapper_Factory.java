/*
 * Dagger factory that builds a new EventModelDataMapper on every get(), reading the Context from
 * its provider each time; the mapper has no injected fields, so construction is all it needs.
 */
package com.zallatia.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventModelDataMapper_Factory implements Factory<EventModelDataMapper> {
  private final Provider<Context> contextProvider;

  public EventModelDataMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EventModelDataMapper get() {
    return newInstance(contextProvider.get());
  }

  public static EventModelDataMapper_Factory create(Provider<Context> contextProvider) {
    return new EventModelDataMapper_Factory(contextProvider);
  }

  public static EventModelDataMapper newInstance(Context context) {
    return new EventModelDataMapper(context);
  }
}
