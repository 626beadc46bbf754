/*
 * Dagger factory for the HttpLoggingInterceptor binding. It needs no other bindings, so get only
 * passes the stored module to the static provider method, and create is a static shortcut for the
 * constructor.
 */
package com.zallatia.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory for the HTTP logging interceptor; it delegates to
 * NetworkModule.provideHttpLoggingInterceptor.
 */
public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    private final NetworkModule module;

    public NetworkModule_ProvideHttpLoggingInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provideHttpLoggingInterceptor(module);
    }

    public static NetworkModule_ProvideHttpLoggingInterceptorFactory create(NetworkModule module) {
        return new NetworkModule_ProvideHttpLoggingInterceptorFactory(module);
    }

    public static HttpLoggingInterceptor provideHttpLoggingInterceptor(NetworkModule module) {
        // The module's result is null-checked; a null fails fast with NullPointerException and
        // this message instead of being handed to whatever injects the interceptor.
        return Preconditions.checkNotNull(module.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
