/*
 * Turns NetworkModule.provideCache into a Dagger Factory. get() resolves the Context on each call
 * and passes it to the static helper, which calls the module.
 */
package com.zallatia.injector.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideCacheFactory implements Factory<Cache> {
    private final NetworkModule module;

    private final Provider<Context> contextProvider;

    public NetworkModule_ProvideCacheFactory(NetworkModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Cache get() {
        return provideCache(module, contextProvider.get());
    }

    public static NetworkModule_ProvideCacheFactory create(NetworkModule module, Provider<Context> contextProvider) {
        return new NetworkModule_ProvideCacheFactory(module, contextProvider);
    }

    public static Cache provideCache(NetworkModule module, Context context) {
        // Throws NullPointerException with this message if the module returns null. No caching
        // happens in this class, so each get() builds a new Cache through the module.
        return Preconditions.checkNotNull(module.provideCache(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
