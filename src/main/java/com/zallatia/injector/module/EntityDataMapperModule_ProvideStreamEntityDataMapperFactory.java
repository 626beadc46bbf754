/*
 * Wraps the module's stream mapper method as a Factory: each get() resolves the Context lazily,
 * calls the module through the static provide method and checks the mapper is not null.
 */
package com.zallatia.injector.module;

import android.content.Context;

import com.zallatia.data.entity.mapper.StreamEntityDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntityDataMapperModule_ProvideStreamEntityDataMapperFactory implements Factory<StreamEntityDataMapper> {
    private final EntityDataMapperModule module;
    /**
     * Asked for a Context once per get(); construction does not touch it.
     */
    private final Provider<Context> contextProvider;

    public EntityDataMapperModule_ProvideStreamEntityDataMapperFactory(EntityDataMapperModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public StreamEntityDataMapper get() {
        // Reaches the module on every call, so without scoping from the component each caller gets
        // its own mapper.
        return provideStreamEntityDataMapper(this.module, this.contextProvider.get());
    }

    public static EntityDataMapperModule_ProvideStreamEntityDataMapperFactory create(EntityDataMapperModule module, Provider<Context> provider) {
        return new EntityDataMapperModule_ProvideStreamEntityDataMapperFactory(module, provider);
    }

    public static StreamEntityDataMapper provideStreamEntityDataMapper(EntityDataMapperModule module, Context context) {
        // Static form callable with any module and Context; a null from the module throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideStreamEntityDataMapper(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
