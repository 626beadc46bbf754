/*
 * Wraps RepositoryModule.provideEventRepository as a Factory for EventRepository, storing the
 * module with providers for the gateway and the event mapper. get() resolves both in parameter
 * order, delegates to the module and refuses null. The static methods offer construction and a
 * direct, provider-free call.
 */
package com.zallatia.injector.module;

import com.zallatia.data.entity.mapper.EventEntityDataMapper;
import com.zallatia.data.network.zallatia.ZALLATIAGateway;
import com.zallatia.domain.repository.EventRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideEventRepositoryFactory implements Factory<EventRepository> {
  private final RepositoryModule module;

  private final Provider<ZALLATIAGateway> gatewayProvider;

  /**
   * Must yield an EventEntityDataMapper, and is asked for one anew each time get() runs.
   */
  private final Provider<EventEntityDataMapper> dataMapperProvider;

  public RepositoryModule_ProvideEventRepositoryFactory(RepositoryModule module,
      Provider<ZALLATIAGateway> gatewayProvider,
      Provider<EventEntityDataMapper> dataMapperProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  /**
   * Nothing is cached, so every call returns a newly built EventRepositoryImpl.
   */
  @Override
  public EventRepository get() {
    return Preconditions.checkNotNull(
        module.provideEventRepository(
            gatewayProvider.get(), 
            dataMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvideEventRepositoryFactory create(RepositoryModule module,
      Provider<ZALLATIAGateway> gatewayProvider,
      Provider<EventEntityDataMapper> dataMapperProvider) {  
    return new RepositoryModule_ProvideEventRepositoryFactory(module, gatewayProvider, dataMapperProvider);
  }

  /** Proxies {@link RepositoryModule#provideEventRepository(ZALLATIAGateway, EventEntityDataMapper)}. */
  public static EventRepository provideEventRepository(RepositoryModule instance, ZALLATIAGateway zallatiaGateway, EventEntityDataMapper eventDataMapper) {
    // Mirrors the null check in get(): a null from the module becomes a NullPointerException
    // instead of reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideEventRepository(zallatiaGateway, eventDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
