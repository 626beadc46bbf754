/*
 * Adapts RepositoryModule.provideStreamRepository to the Factory interface. Unlike its siblings,
 * it holds a provider of FlumotionGateway rather than ZALLATIAGateway, plus one for the stream
 * mapper. get() resolves both, delegates to the module and throws on null. create and the static
 * provideStreamRepository are alternate entry points.
 */
package com.zallatia.injector.module;

import com.zallatia.data.entity.mapper.StreamEntityDataMapper;
import com.zallatia.data.network.flumotion.FlumotionGateway;
import com.zallatia.domain.repository.StreamRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideStreamRepositoryFactory implements Factory<StreamRepository> {
  private final RepositoryModule module;

  /**
   * Typed to FlumotionGateway, so the component must bind that gateway for this factory to be
   * built.
   */
  private final Provider<FlumotionGateway> gatewayProvider;

  private final Provider<StreamEntityDataMapper> dataMapperProvider;

  public RepositoryModule_ProvideStreamRepositoryFactory(RepositoryModule module,
      Provider<FlumotionGateway> gatewayProvider,
      Provider<StreamEntityDataMapper> dataMapperProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  /**
   * Every call yields a new repository, and no instance is kept here.
   */
  @Override
  public StreamRepository get() {
    return Preconditions.checkNotNull(
        module.provideStreamRepository(
            gatewayProvider.get(), 
            dataMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvideStreamRepositoryFactory create(RepositoryModule module,
      Provider<FlumotionGateway> gatewayProvider,
      Provider<StreamEntityDataMapper> dataMapperProvider) {  
    return new RepositoryModule_ProvideStreamRepositoryFactory(module, gatewayProvider, dataMapperProvider);
  }

  /** Proxies {@link RepositoryModule#provideStreamRepository(FlumotionGateway, StreamEntityDataMapper)}. */
  public static StreamRepository provideStreamRepository(RepositoryModule instance, FlumotionGateway flumotionGateway, StreamEntityDataMapper streamEntityDataMapper) {
    // Throws NullPointerException with the shown message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideStreamRepository(flumotionGateway, streamEntityDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
