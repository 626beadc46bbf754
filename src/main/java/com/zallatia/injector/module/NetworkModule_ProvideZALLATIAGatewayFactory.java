/*
 * Exposes NetworkModule.provideZALLATIAGateway as a Dagger Factory. get() resolves the Context and
 * the ZALLATIAService from their providers on every call and hands them to the static helper. The
 * helper builds a ZALLATIARetrofitGateway through the module and rejects null. No instance is
 * cached here, so each get() yields a new gateway.
 */
package com.zallatia.injector.module;

import android.content.Context;

import com.zallatia.data.network.zallatia.ZALLATIAGateway;
import com.zallatia.data.network.zallatia.ZALLATIAService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ZALLATIAGateway. The ZALLATIAService it receives comes from the "zallatia" Retrofit.
 */
public final class NetworkModule_ProvideZALLATIAGatewayFactory implements Factory<ZALLATIAGateway> {
    private final NetworkModule module;

    private final Provider<Context> contextProvider;

    /**
     * Resolved on each get(); the service it returns is passed unchanged into the gateway
     * constructor.
     */
    private final Provider<ZALLATIAService> serviceProvider;

    public NetworkModule_ProvideZALLATIAGatewayFactory(NetworkModule module, Provider<Context> contextProvider,
                                                    Provider<ZALLATIAService> serviceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public ZALLATIAGateway get() {
        return provideZALLATIAGateway(module, contextProvider.get(), serviceProvider.get());
    }

    public static NetworkModule_ProvideZALLATIAGatewayFactory create(NetworkModule module, Provider<Context> contextProvider,
                                                                  Provider<ZALLATIAService> serviceProvider) {
        return new NetworkModule_ProvideZALLATIAGatewayFactory(module, contextProvider, serviceProvider);
    }

    public static ZALLATIAGateway provideZALLATIAGateway(NetworkModule module, Context context, ZALLATIAService zallatiaService) {
        // checkNotNull throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideZALLATIAGateway(context, zallatiaService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
