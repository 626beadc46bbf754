/*
 * Wraps EntityDataMapperModule.provideEventEntityDataMapper as a Factory: the Context comes from
 * the injected provider on every get(), and a null mapper from the module is turned into an
 * exception.
 */
package com.zallatia.injector.module;

import android.content.Context;

import com.zallatia.data.entity.mapper.EventEntityDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntityDataMapperModule_ProvideEventEntityDataMapperFactory implements Factory<EventEntityDataMapper> {
    private final EntityDataMapperModule module;
    /**
     * Not touched at construction time; only get() asks it for a Context.
     */
    private final Provider<Context> contextProvider;

    public EntityDataMapperModule_ProvideEventEntityDataMapperFactory(EntityDataMapperModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public EventEntityDataMapper get() {
        // Builds a new mapper on each call through the module, since this class stores no result.
        return provideEventEntityDataMapper(this.module, this.contextProvider.get());
    }

    public static EntityDataMapperModule_ProvideEventEntityDataMapperFactory create(EntityDataMapperModule module, Provider<Context> provider) {
        return new EntityDataMapperModule_ProvideEventEntityDataMapperFactory(module, provider);
    }

    public static EventEntityDataMapper provideEventEntityDataMapper(EntityDataMapperModule module, Context context) {
        // Throws NullPointerException with this message when the module's method returns null.
        return Preconditions.checkNotNull(module.provideEventEntityDataMapper(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
