/*
 * Exposes NetworkModule.provideCacheInterceptor as a Dagger Factory. get() takes a Context from
 * its provider at call time and passes it, with the module, to the static helper.
 */
package com.zallatia.injector.module;

import android.content.Context;

import com.zallatia.data.interceptor.request.CacheInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideCacheInterceptorFactory implements Factory<CacheInterceptor> {
    private final NetworkModule module;

    private final Provider<Context> contextProvider;

    public NetworkModule_ProvideCacheInterceptorFactory(NetworkModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public CacheInterceptor get() {
        // The Context is resolved on every call, and each call yields a newly configured
        // interceptor.
        return provideCacheInterceptor(module, contextProvider.get());
    }

    public static NetworkModule_ProvideCacheInterceptorFactory create(NetworkModule module, Provider<Context> contextProvider) {
        return new NetworkModule_ProvideCacheInterceptorFactory(module, contextProvider);
    }

    public static CacheInterceptor provideCacheInterceptor(NetworkModule module, Context context) {
        // The module sets max age and max stale before returning. A null return makes checkNotNull
        // throw NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideCacheInterceptor(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
