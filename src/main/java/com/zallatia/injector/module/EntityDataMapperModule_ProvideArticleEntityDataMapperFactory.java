/*
 * Dagger factory for ArticleEntityDataMapper: get() takes a Context from the stored provider,
 * passes it with the module to the static provide method, and that method calls the module and
 * refuses a null result.
 */
package com.zallatia.injector.module;

import android.content.Context;

import com.zallatia.data.entity.mapper.ArticleEntityDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntityDataMapperModule_ProvideArticleEntityDataMapperFactory implements Factory<ArticleEntityDataMapper> {
    private final EntityDataMapperModule module;
    /**
     * Resolved again on each get(), so the Context handed over is whatever the provider yields at
     * that moment.
     */
    private final Provider<Context> contextProvider;

    public EntityDataMapperModule_ProvideArticleEntityDataMapperFactory(EntityDataMapperModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ArticleEntityDataMapper get() {
        // This factory caches nothing, so two get() calls yield two mappers unless the component
        // wraps the factory in a scoping provider.
        return provideArticleEntityDataMapper(this.module, this.contextProvider.get());
    }

    public static EntityDataMapperModule_ProvideArticleEntityDataMapperFactory create(EntityDataMapperModule module, Provider<Context> contextProvider) {
        return new EntityDataMapperModule_ProvideArticleEntityDataMapperFactory(module, contextProvider);
    }

    public static ArticleEntityDataMapper provideArticleEntityDataMapper(EntityDataMapperModule module, Context context) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideArticleEntityDataMapper(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
