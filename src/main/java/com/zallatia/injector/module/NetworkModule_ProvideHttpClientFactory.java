/*
 * Exposes NetworkModule.provideHttpClient as a Dagger Factory. It holds three providers: the
 * cache, the cache interceptor and the logging interceptor. It resolves all three each time get()
 * runs and hands the values to the static helper. The helper builds the client through the module
 * and rejects a null result.
 */
package com.zallatia.injector.module;

import com.zallatia.data.interceptor.request.CacheInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    private final Provider<Cache> cacheProvider;

    private final Provider<CacheInterceptor> cacheInterceptorProvider;

    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public NetworkModule_ProvideHttpClientFactory(NetworkModule module, Provider<Cache> cacheProvider,
                                                  Provider<CacheInterceptor> cacheInterceptorProvider,
                                                  Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.cacheInterceptorProvider = cacheInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Providers are resolved left to right in argument order, so the Cache is obtained before
        // either interceptor. Each get() yields a freshly built OkHttpClient from the module.
        return provideHttpClient(module, cacheProvider.get(), cacheInterceptorProvider.get(), loggingInterceptorProvider.get());
    }

    public static NetworkModule_ProvideHttpClientFactory create(NetworkModule module, Provider<Cache> cacheProvider,
                                                                Provider<CacheInterceptor> cacheInterceptorProvider,
                                                                Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        return new NetworkModule_ProvideHttpClientFactory(module, cacheProvider, cacheInterceptorProvider, loggingInterceptorProvider);
    }

    public static OkHttpClient provideHttpClient(NetworkModule module, Cache cache, CacheInterceptor cacheInterceptor,
                                                 HttpLoggingInterceptor logging) {
        // checkNotNull throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideHttpClient(cache, cacheInterceptor, logging), "Cannot return null from a non-@Nullable @Provides method");
    }
}
