/*
 * Builds a VideoProgramRepository by asking the RepositoryModule to make one from a
 * ZALLATIAGateway and a VideoProgramEntityDataMapper. Both dependencies arrive as Providers and
 * are resolved only when get() runs. They are then passed to the static
 * provideVideoProgramRepository, which refuses a null result.
 */
package com.zallatia.injector.module;

import com.zallatia.data.entity.mapper.VideoProgramEntityDataMapper;
import com.zallatia.data.network.zallatia.ZALLATIAGateway;
import com.zallatia.domain.repository.VideoProgramRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideVideoProgramRepositoryFactory implements Factory<VideoProgramRepository> {
  private final RepositoryModule module;

  private final Provider<ZALLATIAGateway> gatewayProvider;

  private final Provider<VideoProgramEntityDataMapper> dataMapperProvider;

  public RepositoryModule_ProvideVideoProgramRepositoryFactory(
      RepositoryModule module,
      Provider<ZALLATIAGateway> gatewayProvider,
      Provider<VideoProgramEntityDataMapper> dataMapperProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  /**
   * Each call resolves both providers again, the gateway first and the mapper second by Java's
   * left-to-right argument order, and makes a fresh module call; this class caches nothing.
   */
  @Override
  public VideoProgramRepository get() {
    return provideVideoProgramRepository(
        module, gatewayProvider.get(), dataMapperProvider.get());
  }

  public static RepositoryModule_ProvideVideoProgramRepositoryFactory create(
      RepositoryModule module,
      Provider<ZALLATIAGateway> gatewayProvider,
      Provider<VideoProgramEntityDataMapper> dataMapperProvider) {
    return new RepositoryModule_ProvideVideoProgramRepositoryFactory(
        module, gatewayProvider, dataMapperProvider);
  }

  public static VideoProgramRepository provideVideoProgramRepository(
      RepositoryModule instance,
      ZALLATIAGateway gateway,
      VideoProgramEntityDataMapper dataMapper) {
    // If the module method returns null, this throws a NullPointerException carrying the message,
    // so null never reaches the caller.
    return Preconditions.checkNotNull(
        instance.provideVideoProgramRepository(gateway, dataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
