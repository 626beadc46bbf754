package com.zallatia.injector.module;

import android.content.Context;

import com.zallatia.data.network.flumotion.FlumotionGateway;
import com.zallatia.data.network.flumotion.FlumotionService;
import com.zallatia.data.network.zallatia.ZALLATIAService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for FlumotionGateway. It needs the Flumotion service and also the ZALLATIA service,
 * so resolving it pulls in both Retrofit stacks.
 */
public final class NetworkModule_ProvideRadioFlumotionGatewayFactory implements Factory<FlumotionGateway> {
    private final NetworkModule module;

    private final Provider<Context> contextProvider;

    private final Provider<FlumotionService> serviceProvider;

    private final Provider<ZALLATIAService> zallatiaServiceProvider;

    public NetworkModule_ProvideRadioFlumotionGatewayFactory(NetworkModule module, Provider<Context> contextProvider,
                                                             Provider<FlumotionService> serviceProvider, Provider<ZALLATIAService> zallatiaServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.zallatiaServiceProvider = zallatiaServiceProvider;
    }

    /**
     * All three providers are resolved on each call. Without component scoping, this builds new
     * downstream objects, including a Retrofit and an OkHttpClient, every time.
     */
    @Override
    public FlumotionGateway get() {
        return provideRadioFlumotionGateway(module, contextProvider.get(), serviceProvider.get(), zallatiaServiceProvider.get());
    }

    public static NetworkModule_ProvideRadioFlumotionGatewayFactory create(NetworkModule module, Provider<Context> contextProvider,
                                                                           Provider<FlumotionService> serviceProvider,
                                                                           Provider<ZALLATIAService> zallatiaServiceProvider) {
        return new NetworkModule_ProvideRadioFlumotionGatewayFactory(module, contextProvider, serviceProvider, zallatiaServiceProvider);
    }

    /**
     * The Flumotion service and the ZALLATIA service have different types, so the two cannot be
     * swapped at this call site. Throws NullPointerException if the module returns null.
     */
    public static FlumotionGateway provideRadioFlumotionGateway(NetworkModule module, Context context,
                                                                FlumotionService flumotionService, ZALLATIAService zallatiaService) {
        return Preconditions.checkNotNull(module.provideRadioFlumotionGateway(context, flumotionService, zallatiaService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
