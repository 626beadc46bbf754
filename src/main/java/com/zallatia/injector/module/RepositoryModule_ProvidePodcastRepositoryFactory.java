/*
 * Turns RepositoryModule.providePodcastRepository into a Factory for PodcastRepository by holding
 * the module plus providers for the gateway and the podcast mapper. get() resolves both in
 * parameter order, delegates, and rejects a null repository. Static create and
 * providePodcastRepository are the other entry points.
 */
package com.zallatia.injector.module;

import com.zallatia.data.entity.mapper.PodcastEntityDataMapper;
import com.zallatia.data.network.zallatia.ZALLATIAGateway;
import com.zallatia.domain.repository.PodcastRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePodcastRepositoryFactory implements Factory<PodcastRepository> {
  private final RepositoryModule module;

  /**
   * Whether the podcast repository shares its gateway with other repositories depends on this
   * provider's scoping, not on this class.
   */
  private final Provider<ZALLATIAGateway> gatewayProvider;

  private final Provider<PodcastEntityDataMapper> dataMapperProvider;

  public RepositoryModule_ProvidePodcastRepositoryFactory(RepositoryModule module,
      Provider<ZALLATIAGateway> gatewayProvider,
      Provider<PodcastEntityDataMapper> dataMapperProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  /**
   * A new repository is made on every call, and the result is not stored.
   */
  @Override
  public PodcastRepository get() {
    return Preconditions.checkNotNull(
        module.providePodcastRepository(
            gatewayProvider.get(), 
            dataMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvidePodcastRepositoryFactory create(RepositoryModule module,
      Provider<ZALLATIAGateway> gatewayProvider,
      Provider<PodcastEntityDataMapper> dataMapperProvider) {  
    return new RepositoryModule_ProvidePodcastRepositoryFactory(module, gatewayProvider, dataMapperProvider);
  }

  /** Proxies {@link RepositoryModule#providePodcastRepository(ZALLATIAGateway, PodcastEntityDataMapper)}. */
  public static PodcastRepository providePodcastRepository(RepositoryModule instance, ZALLATIAGateway zallatiaGateway, PodcastEntityDataMapper podcastEntityDataMapper) {
    // Throws NullPointerException with the given message when the module yields null, exactly as
    // get() does.
    return Preconditions.checkNotNull(
        instance.providePodcastRepository(zallatiaGateway, podcastEntityDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
