/*
 * Dagger factory for MenuItemEntityDataMapper: get pulls a Context from its provider, then hands
 * it with the module to the static provideMenuItemEntityDataMapper. That method calls
 * EntityDataMapperModule and rejects a null result.
 */
package com.zallatia.injector.module;

import android.content.Context;

import com.zallatia.data.entity.mapper.MenuItemEntityDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntityDataMapperModule_ProvideMenuItemEntityDataMapperFactory implements Factory<MenuItemEntityDataMapper> {
    private final EntityDataMapperModule module;
    private final Provider<Context> contextProvider;

    public EntityDataMapperModule_ProvideMenuItemEntityDataMapperFactory(EntityDataMapperModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public MenuItemEntityDataMapper get() {
        // The Context provider is queried per call, not when the factory is built, so creating the
        // factory does not resolve the context.
        return provideMenuItemEntityDataMapper(this.module, this.contextProvider.get());
    }

    public static EntityDataMapperModule_ProvideMenuItemEntityDataMapperFactory create(EntityDataMapperModule module, Provider<Context> provider) {
        return new EntityDataMapperModule_ProvideMenuItemEntityDataMapperFactory(module, provider);
    }

    public static MenuItemEntityDataMapper provideMenuItemEntityDataMapper(EntityDataMapperModule module, Context context) {
        // Throws NullPointerException with this message if the module returns null, so callers
        // always get a mapper or an exception.
        return Preconditions.checkNotNull(module.provideMenuItemEntityDataMapper(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
