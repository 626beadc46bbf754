/*
 * Dagger factory producing a new MenuItemModelDataMapper per get() from the provider's current
 * Context; nothing else is injected, so no field setup follows construction.
 */
package com.zallatia.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuItemModelDataMapper_Factory implements Factory<MenuItemModelDataMapper> {
  private final Provider<Context> contextProvider;

  public MenuItemModelDataMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MenuItemModelDataMapper get() {
    return newInstance(contextProvider.get());
  }

  public static MenuItemModelDataMapper_Factory create(Provider<Context> contextProvider) {
    return new MenuItemModelDataMapper_Factory(contextProvider);
  }

  /**
   * Builds straight from the given Context, without going through any provider.
   */
  public static MenuItemModelDataMapper newInstance(Context context) {
    return new MenuItemModelDataMapper(context);
  }
}
