/*
 * Exposes NetworkModule.provideRadioFlumotionRetrofit as a Dagger Factory. get() resolves the
 * Context and the OkHttpClient at call time, and the static helper builds the Retrofit through the
 * module. The type is plain Retrofit, so on the module side this binding is told apart from the
 * other Retrofit only by the @Named("radioFlumotion") qualifier.
 */
package com.zallatia.injector.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRadioFlumotionRetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    private final Provider<Context> contextProvider;

    private final Provider<OkHttpClient> httpClientProvider;

    public NetworkModule_ProvideRadioFlumotionRetrofitFactory(NetworkModule module, Provider<Context> contextProvider,
                                                              Provider<OkHttpClient> httpClientProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public Retrofit get() {
        // The Context supplies the Flumotion base URL string; the client carries the cache,
        // interceptors and timeouts.
        return provideRadioFlumotionRetrofit(module, contextProvider.get(), httpClientProvider.get());
    }

    public static NetworkModule_ProvideRadioFlumotionRetrofitFactory create(NetworkModule module, Provider<Context> contextProvider,
                                                                            Provider<OkHttpClient> httpClientProvider) {
        return new NetworkModule_ProvideRadioFlumotionRetrofitFactory(module, contextProvider, httpClientProvider);
    }

    public static Retrofit provideRadioFlumotionRetrofit(NetworkModule module, Context context, OkHttpClient okHttpClient) {
        // A null from the module makes checkNotNull throw NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideRadioFlumotionRetrofit(context, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
