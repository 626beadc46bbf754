/*
 * Exposes RepositoryModule.provideMinuteRepository as a Factory for MinuteRepository. It stores
 * the module with providers for the gateway and the minute mapper; get() resolves them, calls the
 * module and rejects null. create mirrors the constructor, and the static provideMinuteRepository
 * makes the null-checked call with arguments already in hand.
 */
package com.zallatia.injector.module;

import com.zallatia.data.entity.mapper.MinuteEntityDataMapper;
import com.zallatia.data.network.zallatia.ZALLATIAGateway;
import com.zallatia.domain.repository.MinuteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMinuteRepositoryFactory implements Factory<MinuteRepository> {
  private final RepositoryModule module;

  /**
   * Resolved again on every get(), so any shared-instance behaviour comes only from how this
   * provider is scoped.
   */
  private final Provider<ZALLATIAGateway> gatewayProvider;

  private final Provider<MinuteEntityDataMapper> minuteEntityDataMapperProvider;

  public RepositoryModule_ProvideMinuteRepositoryFactory(RepositoryModule module,
      Provider<ZALLATIAGateway> gatewayProvider,
      Provider<MinuteEntityDataMapper> minuteEntityDataMapperProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
    this.minuteEntityDataMapperProvider = minuteEntityDataMapperProvider;
  }

  /**
   * No result is cached here, so repeated calls yield distinct repositories.
   */
  @Override
  public MinuteRepository get() {
    return Preconditions.checkNotNull(
        module.provideMinuteRepository(
            gatewayProvider.get(), 
            minuteEntityDataMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the module and both providers in the same order.
   */
  public static RepositoryModule_ProvideMinuteRepositoryFactory create(RepositoryModule module,
      Provider<ZALLATIAGateway> gatewayProvider,
      Provider<MinuteEntityDataMapper> minuteEntityDataMapperProvider) {  
    return new RepositoryModule_ProvideMinuteRepositoryFactory(module, gatewayProvider, minuteEntityDataMapperProvider);
  }

  /** Proxies {@link RepositoryModule#provideMinuteRepository(ZALLATIAGateway, MinuteEntityDataMapper)}. */
  public static MinuteRepository provideMinuteRepository(RepositoryModule instance, ZALLATIAGateway zallatiaGateway, MinuteEntityDataMapper minuteEntityDataMapper) {
    // A null return from the module turns into a NullPointerException carrying the shown message.
    return Preconditions.checkNotNull(
        instance.provideMinuteRepository(zallatiaGateway, minuteEntityDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
