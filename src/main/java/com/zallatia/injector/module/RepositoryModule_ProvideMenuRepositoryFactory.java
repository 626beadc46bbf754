/*
 * Adapts RepositoryModule.provideMenuRepository to the Factory interface, keeping the module and
 * providers for the gateway and the menu-item mapper. get() resolves both providers, passes them
 * to the module and throws on a null result. create and the static provideMenuRepository are
 * alternate entry points.
 */
package com.zallatia.injector.module;

import com.zallatia.data.entity.mapper.MenuItemEntityDataMapper;
import com.zallatia.data.network.zallatia.ZALLATIAGateway;
import com.zallatia.domain.repository.MenuRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory named after provideMenuRepository, although it produces a MenuRepository from the
 * menu-item mapper.
 */
public final class RepositoryModule_ProvideMenuRepositoryFactory implements Factory<MenuRepository> {
  private final RepositoryModule module;

  private final Provider<ZALLATIAGateway> gatewayProvider;

  /**
   * Typed to MenuItemEntityDataMapper to match the module parameter, so the component must supply
   * a provider of exactly that type.
   */
  private final Provider<MenuItemEntityDataMapper> dataMapperProvider;

  public RepositoryModule_ProvideMenuRepositoryFactory(RepositoryModule module,
      Provider<ZALLATIAGateway> gatewayProvider,
      Provider<MenuItemEntityDataMapper> dataMapperProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  /**
   * Each call builds a new MenuRepositoryImpl through the module, fetching the gateway before the
   * mapper to follow the parameter order.
   */
  @Override
  public MenuRepository get() {
    return Preconditions.checkNotNull(
        module.provideMenuRepository(
            gatewayProvider.get(), 
            dataMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvideMenuRepositoryFactory create(RepositoryModule module,
      Provider<ZALLATIAGateway> gatewayProvider,
      Provider<MenuItemEntityDataMapper> dataMapperProvider) {  
    return new RepositoryModule_ProvideMenuRepositoryFactory(module, gatewayProvider, dataMapperProvider);
  }

  /** Proxies {@link RepositoryModule#provideMenuRepository(ZALLATIAGateway, MenuItemEntityDataMapper)}. */
  public static MenuRepository provideMenuRepository(RepositoryModule instance, ZALLATIAGateway zallatiaGateway, MenuItemEntityDataMapper menuEntityDataMapper) {
    // The caller passes resolved values directly, but the null check still applies and throws
    // NullPointerException with the message.
    return Preconditions.checkNotNull(
        instance.provideMenuRepository(zallatiaGateway, menuEntityDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
