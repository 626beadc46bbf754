/*
 * Supplies MinuteEntityDataMapper by forwarding a Context from the stored provider to the module's
 * provide method on each get() and checking the result is not null.
 */
package com.zallatia.injector.module;

import android.content.Context;

import com.zallatia.data.entity.mapper.MinuteEntityDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntityDataMapperModule_ProvideMinuteEntityDataMapperFactory implements Factory<MinuteEntityDataMapper> {
    private final EntityDataMapperModule module;
    /**
     * Queried once per get(), never during construction, so creating the factory triggers no
     * Context lookup.
     */
    private final Provider<Context> contextProvider;

    public EntityDataMapperModule_ProvideMinuteEntityDataMapperFactory(EntityDataMapperModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public MinuteEntityDataMapper get() {
        // No caching here: repeated calls each produce a fresh mapper unless the component scopes
        // this factory.
        return provideMinuteEntityDataMapper(this.module, this.contextProvider.get());
    }

    public static EntityDataMapperModule_ProvideMinuteEntityDataMapperFactory create(EntityDataMapperModule module, Provider<Context> provider) {
        return new EntityDataMapperModule_ProvideMinuteEntityDataMapperFactory(module, provider);
    }

    public static MinuteEntityDataMapper provideMinuteEntityDataMapper(EntityDataMapperModule module, Context context) {
        // A null return from the module ends in a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideMinuteEntityDataMapper(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
