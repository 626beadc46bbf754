/*
 * Wraps RepositoryModule.provideConfigRepository as a Factory for ConfigRepository. Since this is
 * the only binding with no mapper, it holds just the module and a gateway provider. get() resolves
 * the gateway, delegates and rejects a null result.
 */
package com.zallatia.injector.module;

import com.zallatia.data.network.zallatia.ZALLATIAGateway;
import com.zallatia.domain.repository.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final RepositoryModule module;

  private final Provider<ZALLATIAGateway> gatewayProvider;

  public RepositoryModule_ProvideConfigRepositoryFactory(RepositoryModule module,
      Provider<ZALLATIAGateway> gatewayProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
  }

  /**
   * A fresh repository is built per call, and the gateway provider is the only dependency
   * consulted.
   */
  @Override
  public ConfigRepository get() {
    return Preconditions.checkNotNull(
        module.provideConfigRepository(
            gatewayProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvideConfigRepositoryFactory create(RepositoryModule module,
      Provider<ZALLATIAGateway> gatewayProvider) {  
    return new RepositoryModule_ProvideConfigRepositoryFactory(module, gatewayProvider);
  }

  /** Proxies {@link RepositoryModule#provideConfigRepository(ZALLATIAGateway)}. */
  public static ConfigRepository provideConfigRepository(RepositoryModule instance, ZALLATIAGateway zallatiaGateway) {
    // Throws NullPointerException with the shown message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideConfigRepository(zallatiaGateway),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
