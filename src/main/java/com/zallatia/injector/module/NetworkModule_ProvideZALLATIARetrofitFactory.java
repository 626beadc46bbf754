/*
 * Exposes NetworkModule.provideZALLATIARetrofit as a Dagger Factory. get() resolves the Context
 * and the OkHttpClient at call time. The static helper then has the module build a Retrofit with
 * the zallatia base URL, the RxJava call adapter and three converters, and rejects a null result.
 */
package com.zallatia.injector.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideZALLATIARetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    private final Provider<Context> contextProvider;

    /**
     * The client from this provider carries the cache, interceptors and timeouts into every call
     * made through the resulting Retrofit.
     */
    private final Provider<OkHttpClient> httpClientProvider;

    public NetworkModule_ProvideZALLATIARetrofitFactory(NetworkModule module, Provider<Context> contextProvider,
                                                     Provider<OkHttpClient> httpClientProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public Retrofit get() {
        return provideZALLATIARetrofit(module, contextProvider.get(), httpClientProvider.get());
    }

    public static NetworkModule_ProvideZALLATIARetrofitFactory create(NetworkModule module, Provider<Context> contextProvider,
                                                                   Provider<OkHttpClient> httpClientProvider) {
        return new NetworkModule_ProvideZALLATIARetrofitFactory(module, contextProvider, httpClientProvider);
    }

    public static Retrofit provideZALLATIARetrofit(NetworkModule module, Context context, OkHttpClient okHttpClient) {
        // A null from the module makes checkNotNull throw NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideZALLATIARetrofit(context, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
