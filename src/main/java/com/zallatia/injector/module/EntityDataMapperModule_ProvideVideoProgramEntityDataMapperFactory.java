/*
 * Wraps EntityDataMapperModule.provideVideoProgramEntityDataMapper as a Dagger Factory. get()
 * pulls a Context from its provider at call time and passes it, with the module, to the static
 * helper. The helper calls the module and rejects a null result. Nothing is cached here, so each
 * get() asks the module again.
 */
package com.zallatia.injector.module;

import android.content.Context;

import com.zallatia.data.entity.mapper.VideoProgramEntityDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntityDataMapperModule_ProvideVideoProgramEntityDataMapperFactory implements Factory<VideoProgramEntityDataMapper> {
    private final EntityDataMapperModule module;

    private final Provider<Context> contextProvider;

    public EntityDataMapperModule_ProvideVideoProgramEntityDataMapperFactory(EntityDataMapperModule module,
                                                                             Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public VideoProgramEntityDataMapper get() {
        // The Context is fetched on every call rather than at construction, so the provider can
        // resolve it lazily.
        return provideVideoProgramEntityDataMapper(module, contextProvider.get());
    }

    public static EntityDataMapperModule_ProvideVideoProgramEntityDataMapperFactory create(EntityDataMapperModule module,
                                                                                          Provider<Context> contextProvider) {
        return new EntityDataMapperModule_ProvideVideoProgramEntityDataMapperFactory(module, contextProvider);
    }

    public static VideoProgramEntityDataMapper provideVideoProgramEntityDataMapper(EntityDataMapperModule module,
                                                                                   Context context) {
        // checkNotNull throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideVideoProgramEntityDataMapper(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
