/*
 * Produces ProgramEntityDataMapper: get() fetches a Context from the stored provider, hands it to
 * the module through the static provide method, and that method rejects a null result.
 */
package com.zallatia.injector.module;

import android.content.Context;

import com.zallatia.data.entity.mapper.ProgramEntityDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntityDataMapperModule_ProvideProgramEntityDataMapperFactory implements Factory<ProgramEntityDataMapper> {
    private final EntityDataMapperModule module;
    /**
     * Resolved at each get() rather than at construction, so the factory can be built before the
     * Context is available.
     */
    private final Provider<Context> contextProvider;

    public EntityDataMapperModule_ProvideProgramEntityDataMapperFactory(EntityDataMapperModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ProgramEntityDataMapper get() {
        // Stores nothing between calls; every invocation asks the module for a new mapper.
        return provideProgramEntityDataMapper(this.module, this.contextProvider.get());
    }

    public static EntityDataMapperModule_ProvideProgramEntityDataMapperFactory create(EntityDataMapperModule module, Provider<Context> provider) {
        return new EntityDataMapperModule_ProvideProgramEntityDataMapperFactory(module, provider);
    }

    public static ProgramEntityDataMapper provideProgramEntityDataMapper(EntityDataMapperModule module, Context context) {
        // When the module returns null, this throws NullPointerException with the given message
        // instead of injecting null.
        return Preconditions.checkNotNull(module.provideProgramEntityDataMapper(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
