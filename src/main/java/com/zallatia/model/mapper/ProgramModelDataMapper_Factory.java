/*
 * Supplies ProgramModelDataMapper instances through the Dagger Factory interface: every get() call
 * pulls a Context from the stored provider and passes it to newInstance, which constructs a new
 * mapper around it.
 */
package com.zallatia.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramModelDataMapper_Factory implements Factory<ProgramModelDataMapper> {
  private final Provider<Context> contextProvider;

  public ProgramModelDataMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProgramModelDataMapper get() {
    return newInstance(contextProvider.get());
  }

  public static ProgramModelDataMapper_Factory create(
      Provider<Context> contextProvider) {
    return new ProgramModelDataMapper_Factory(contextProvider);
  }

  public static ProgramModelDataMapper newInstance(Context context) {
    return new ProgramModelDataMapper(context);
  }
}
