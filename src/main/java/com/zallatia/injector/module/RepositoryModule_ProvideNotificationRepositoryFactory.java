/*
 * Wraps RepositoryModule.provideNotificationRepository as a Factory for NotificationRepository.
 * The module and the providers for the gateway and notification mapper are fixed at construction.
 * get() pulls one value from each provider, delegates, and throws if the module returns null.
 */
package com.zallatia.injector.module;

import com.zallatia.data.entity.mapper.NotificationEntityDataMapper;
import com.zallatia.data.network.zallatia.ZALLATIAGateway;
import com.zallatia.domain.repository.NotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final RepositoryModule module;

  private final Provider<ZALLATIAGateway> gatewayProvider;

  /**
   * Provider of the notification mapper, asked for a value each time get() runs.
   */
  private final Provider<NotificationEntityDataMapper> dataMapperProvider;

  public RepositoryModule_ProvideNotificationRepositoryFactory(RepositoryModule module,
      Provider<ZALLATIAGateway> gatewayProvider,
      Provider<NotificationEntityDataMapper> dataMapperProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  /**
   * Builds a new repository per call, so any sharing of one instance has to happen outside this
   * method.
   */
  @Override
  public NotificationRepository get() {
    return Preconditions.checkNotNull(
        module.provideNotificationRepository(
            gatewayProvider.get(), 
            dataMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor, with arguments in the order module, gateway provider,
   * mapper provider.
   */
  public static RepositoryModule_ProvideNotificationRepositoryFactory create(RepositoryModule module,
      Provider<ZALLATIAGateway> gatewayProvider,
      Provider<NotificationEntityDataMapper> dataMapperProvider) {  
    return new RepositoryModule_ProvideNotificationRepositoryFactory(module, gatewayProvider, dataMapperProvider);
  }

  /** Proxies {@link RepositoryModule#provideNotificationRepository(ZALLATIAGateway, NotificationEntityDataMapper)}. */
  public static NotificationRepository provideNotificationRepository(RepositoryModule instance, ZALLATIAGateway zallatiaGateway, NotificationEntityDataMapper dataMapper) {
    // The same null guard as get(), for callers that pass resolved arguments rather than
    // providers.
    return Preconditions.checkNotNull(
        instance.provideNotificationRepository(zallatiaGateway, dataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
