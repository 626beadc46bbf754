/*
 * Exposes NetworkModule.provideZALLATIAService as a Dagger Factory. get() takes a Retrofit from
 * its provider, and the static helper asks the module to create the ZALLATIAService proxy from it,
 * throwing if the result is null.
 */
package com.zallatia.injector.module;

import com.zallatia.data.network.zallatia.ZALLATIAService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ZALLATIAService. The Retrofit provider passed in must be the "zallatia" binding, or
 * calls go to the wrong base URL.
 */
public final class NetworkModule_ProvideZALLATIAServiceFactory implements Factory<ZALLATIAService> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideZALLATIAServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ZALLATIAService get() {
        // The Retrofit is fetched on each call, so each get() creates a new service proxy from
        // whatever instance the provider returns.
        return provideZALLATIAService(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideZALLATIAServiceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideZALLATIAServiceFactory(module, retrofitProvider);
    }

    public static ZALLATIAService provideZALLATIAService(NetworkModule module, Retrofit retrofit) {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideZALLATIAService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
