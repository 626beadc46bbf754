/*
 * Dagger factory for LiveVideoEntityDataMapper: on each get it first asks the Context provider for
 * a context. It then passes that context, together with the module, to the static
 * provideLiveVideoEntityDataMapper, which calls EntityDataMapperModule and null-checks the result.
 */
package com.zallatia.injector.module;

import android.content.Context;

import com.zallatia.data.entity.mapper.LiveVideoEntityDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntityDataMapperModule_ProvideLiveVideoEntityDataMapperFactory implements Factory<LiveVideoEntityDataMapper> {
    private final EntityDataMapperModule module;
    private final Provider<Context> contextProvider;

    public EntityDataMapperModule_ProvideLiveVideoEntityDataMapperFactory(EntityDataMapperModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LiveVideoEntityDataMapper get() {
        // The context is fetched on every call rather than at construction, so the Context binding
        // is only resolved when a mapper is actually requested.
        return provideLiveVideoEntityDataMapper(this.module, this.contextProvider.get());
    }

    public static EntityDataMapperModule_ProvideLiveVideoEntityDataMapperFactory create(EntityDataMapperModule module, Provider<Context> provider) {
        return new EntityDataMapperModule_ProvideLiveVideoEntityDataMapperFactory(module, provider);
    }

    public static LiveVideoEntityDataMapper provideLiveVideoEntityDataMapper(EntityDataMapperModule module, Context context) {
        // A null mapper from the module fails here with NullPointerException and this message
        // instead of being injected.
        return Preconditions.checkNotNull(module.provideLiveVideoEntityDataMapper(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
