/*
 * Exposes NetworkModule.provideRadioFlumotionService as a Dagger Factory. get() takes a Retrofit
 * from its provider, and the static helper has the module create the FlumotionService proxy from
 * it.
 */
package com.zallatia.injector.module;

import com.zallatia.data.network.flumotion.FlumotionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRadioFlumotionServiceFactory implements Factory<FlumotionService> {
    private final NetworkModule module;

    /**
     * Typed as plain Retrofit, so nothing in the type stops the zallatia instance from being
     * passed in. It has to be the radioFlumotion-qualified binding that the module method asks
     * for.
     */
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideRadioFlumotionServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FlumotionService get() {
        return provideRadioFlumotionService(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideRadioFlumotionServiceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideRadioFlumotionServiceFactory(module, retrofitProvider);
    }

    public static FlumotionService provideRadioFlumotionService(NetworkModule module, Retrofit retrofit) {
        // A null from the module makes checkNotNull throw NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideRadioFlumotionService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
