/*
 * Wraps RepositoryModule.provideChannelRepository as a Factory for ChannelRepository, holding the
 * module plus providers for the gateway and the channel mapper. get() resolves both providers,
 * delegates to the module and throws if the result is null. create is a static alias for the
 * constructor.
 */
package com.zallatia.injector.module;

import com.zallatia.data.entity.mapper.ChannelEntityDataMapper;
import com.zallatia.data.network.zallatia.ZALLATIAGateway;
import com.zallatia.domain.repository.ChannelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideChannelRepositoryFactory implements Factory<ChannelRepository> {
  private final RepositoryModule module;

  /**
   * Queried on every get(); whether the same gateway comes back each time depends on how the
   * supplied provider is scoped.
   */
  private final Provider<ZALLATIAGateway> gatewayProvider;

  private final Provider<ChannelEntityDataMapper> dataMapperProvider;

  public RepositoryModule_ProvideChannelRepositoryFactory(RepositoryModule module,
      Provider<ZALLATIAGateway> gatewayProvider,
      Provider<ChannelEntityDataMapper> dataMapperProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  /**
   * Nothing is cached here, so two calls yield two ChannelRepositoryImpl instances unless the
   * caller keeps the first.
   */
  @Override
  public ChannelRepository get() {
    return Preconditions.checkNotNull(
        module.provideChannelRepository(
            gatewayProvider.get(), 
            dataMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvideChannelRepositoryFactory create(RepositoryModule module,
      Provider<ZALLATIAGateway> gatewayProvider,
      Provider<ChannelEntityDataMapper> dataMapperProvider) {  
    return new RepositoryModule_ProvideChannelRepositoryFactory(module, gatewayProvider, dataMapperProvider);
  }

  /** Proxies {@link RepositoryModule#provideChannelRepository(ZALLATIAGateway, ChannelEntityDataMapper)}. */
  public static ChannelRepository provideChannelRepository(RepositoryModule instance, ZALLATIAGateway zallatiaGateway, ChannelEntityDataMapper channelEntityDataMapper) {
    // Applies the same null check as get(), this time to arguments the caller has already
    // resolved.
    return Preconditions.checkNotNull(
        instance.provideChannelRepository(zallatiaGateway, channelEntityDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
