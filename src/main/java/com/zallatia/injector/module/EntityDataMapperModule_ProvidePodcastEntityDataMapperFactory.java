/*
 * Adapts the module's podcast mapper method to Dagger's Factory interface, resolving a Context
 * from the provider on each get() and throwing if the module returns null.
 */
package com.zallatia.injector.module;

import android.content.Context;

import com.zallatia.data.entity.mapper.PodcastEntityDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntityDataMapperModule_ProvidePodcastEntityDataMapperFactory implements Factory<PodcastEntityDataMapper> {
    private final EntityDataMapperModule module;
    /**
     * Only read inside get(); the factory never stores the Context it obtains.
     */
    private final Provider<Context> contextProvider;

    public EntityDataMapperModule_ProvidePodcastEntityDataMapperFactory(EntityDataMapperModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public PodcastEntityDataMapper get() {
        // A fresh call to the module each time, so one mapper per get() unless the component adds
        // scoping.
        return providePodcastEntityDataMapper(this.module, this.contextProvider.get());
    }

    public static EntityDataMapperModule_ProvidePodcastEntityDataMapperFactory create(EntityDataMapperModule module, Provider<Context> provider) {
        return new EntityDataMapperModule_ProvidePodcastEntityDataMapperFactory(module, provider);
    }

    public static PodcastEntityDataMapper providePodcastEntityDataMapper(EntityDataMapperModule module, Context context) {
        // Throws NullPointerException carrying this message when the module returns null, so
        // consumers never get a null mapper.
        return Preconditions.checkNotNull(module.providePodcastEntityDataMapper(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
