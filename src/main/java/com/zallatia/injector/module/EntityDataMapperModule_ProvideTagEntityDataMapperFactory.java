/*
 * Supplies TagEntityDataMapper by passing a Context from the injected provider to
 * EntityDataMapperModule on each get(), rejecting a null mapper.
 */
package com.zallatia.injector.module;

import android.content.Context;

import com.zallatia.data.entity.mapper.TagEntityDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntityDataMapperModule_ProvideTagEntityDataMapperFactory implements Factory<TagEntityDataMapper> {
    private final EntityDataMapperModule module;
    /**
     * Queried only inside get(), so the Context lookup happens at the moment a mapper is
     * requested.
     */
    private final Provider<Context> contextProvider;

    public EntityDataMapperModule_ProvideTagEntityDataMapperFactory(EntityDataMapperModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public TagEntityDataMapper get() {
        // No instance kept here; every call creates a new mapper through the module.
        return provideTagEntityDataMapper(this.module, this.contextProvider.get());
    }

    /**
     * Builds the factory from the given module and provider, stored without checks.
     */
    public static EntityDataMapperModule_ProvideTagEntityDataMapperFactory create(EntityDataMapperModule module, Provider<Context> provider) {
        return new EntityDataMapperModule_ProvideTagEntityDataMapperFactory(module, provider);
    }

    public static TagEntityDataMapper provideTagEntityDataMapper(EntityDataMapperModule module, Context context) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideTagEntityDataMapper(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
