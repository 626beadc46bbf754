/*
 * Produces ChannelEntityDataMapper for the graph: get() resolves the Context lazily from the
 * provider and forwards it to the module through the static provide method, which rejects null.
 */
package com.zallatia.injector.module;

import android.content.Context;

import com.zallatia.data.entity.mapper.ChannelEntityDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntityDataMapperModule_ProvideChannelEntityDataMapperFactory implements Factory<ChannelEntityDataMapper> {
    private final EntityDataMapperModule module;
    private final Provider<Context> contextProvider;

    public EntityDataMapperModule_ProvideChannelEntityDataMapperFactory(EntityDataMapperModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ChannelEntityDataMapper get() {
        // Each call reaches the module again; any singleton reuse declared on the module method is
        // applied outside this class.
        return provideChannelEntityDataMapper(this.module, this.contextProvider.get());
    }

    /**
     * Static factory used to build this instance from a module and a Context provider, kept as
     * given.
     */
    public static EntityDataMapperModule_ProvideChannelEntityDataMapperFactory create(EntityDataMapperModule module, Provider<Context> provider) {
        return new EntityDataMapperModule_ProvideChannelEntityDataMapperFactory(module, provider);
    }

    public static ChannelEntityDataMapper provideChannelEntityDataMapper(EntityDataMapperModule module, Context context) {
        // Callable without a factory instance; throws NullPointerException with this message if
        // the module returns null.
        return Preconditions.checkNotNull(module.provideChannelEntityDataMapper(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
