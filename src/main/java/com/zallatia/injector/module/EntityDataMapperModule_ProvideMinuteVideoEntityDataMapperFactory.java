package com.zallatia.injector.module;

import android.content.Context;

import com.zallatia.data.entity.mapper.LiveVideoEntityDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces LiveVideoEntityDataMapper; the class name follows the module method name, not the
 * returned type.
 */
public final class EntityDataMapperModule_ProvideMinuteVideoEntityDataMapperFactory implements Factory<LiveVideoEntityDataMapper> {
    private final EntityDataMapperModule module;
    private final Provider<Context> contextProvider;

    public EntityDataMapperModule_ProvideMinuteVideoEntityDataMapperFactory(EntityDataMapperModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LiveVideoEntityDataMapper get() {
        return provideMinuteVideoEntityDataMapper(this.module, this.contextProvider.get());
    }

    public static EntityDataMapperModule_ProvideMinuteVideoEntityDataMapperFactory create(EntityDataMapperModule module, Provider<Context> provider) {
        return new EntityDataMapperModule_ProvideMinuteVideoEntityDataMapperFactory(module, provider);
    }

    /**
     * A null mapper from the module throws NullPointerException rather than being handed to
     * callers.
     */
    public static LiveVideoEntityDataMapper provideMinuteVideoEntityDataMapper(EntityDataMapperModule module, Context context) {
        return Preconditions.checkNotNull(module.provideMinuteVideoEntityDataMapper(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
