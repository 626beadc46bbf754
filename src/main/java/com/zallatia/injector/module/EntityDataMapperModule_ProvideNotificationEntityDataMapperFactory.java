/*
 * Factory for NotificationEntityDataMapper: get() draws a Context from the provider and passes it
 * with the module to the static provide method, which calls the module and refuses a null mapper.
 */
package com.zallatia.injector.module;

import android.content.Context;

import com.zallatia.data.entity.mapper.NotificationEntityDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntityDataMapperModule_ProvideNotificationEntityDataMapperFactory implements Factory<NotificationEntityDataMapper> {
    private final EntityDataMapperModule module;
    /**
     * The Context source; it is asked on every get(), so the factory does not pin a single Context
     * itself.
     */
    private final Provider<Context> contextProvider;

    public EntityDataMapperModule_ProvideNotificationEntityDataMapperFactory(EntityDataMapperModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationEntityDataMapper get() {
        // Each call creates a new mapper through the module, since no instance is held here; reuse
        // depends on the component's wrapping.
        return provideNotificationEntityDataMapper(this.module, this.contextProvider.get());
    }

    public static EntityDataMapperModule_ProvideNotificationEntityDataMapperFactory create(EntityDataMapperModule module, Provider<Context> provider) {
        // Static builder storing the module and provider unchanged, without validating either.
        return new EntityDataMapperModule_ProvideNotificationEntityDataMapperFactory(module, provider);
    }

    public static NotificationEntityDataMapper provideNotificationEntityDataMapper(EntityDataMapperModule module, Context context) {
        // Usable without a factory; a null from the module becomes a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(module.provideNotificationEntityDataMapper(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
