/*
 * Wraps RepositoryModule.provideProgramRepository as a Factory for ProgramRepository, holding the
 * module and providers for the gateway and the program mapper. get() obtains each dependency,
 * calls the module and throws if it returns null. create and the static provideProgramRepository
 * are alternate ways in.
 */
package com.zallatia.injector.module;

import com.zallatia.data.entity.mapper.ProgramEntityDataMapper;
import com.zallatia.data.network.zallatia.ZALLATIAGateway;
import com.zallatia.domain.repository.ProgramRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideProgramRepositoryFactory implements Factory<ProgramRepository> {
  private final RepositoryModule module;

  private final Provider<ZALLATIAGateway> gatewayProvider;

  /**
   * The article factory requests this same ProgramEntityDataMapper type, so both factories draw on
   * one binding.
   */
  private final Provider<ProgramEntityDataMapper> dataMapperProvider;

  public RepositoryModule_ProvideProgramRepositoryFactory(RepositoryModule module,
      Provider<ZALLATIAGateway> gatewayProvider,
      Provider<ProgramEntityDataMapper> dataMapperProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  /**
   * Constructs a new repository each time; nothing here keeps the previous one.
   */
  @Override
  public ProgramRepository get() {
    return Preconditions.checkNotNull(
        module.provideProgramRepository(
            gatewayProvider.get(), 
            dataMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, with identical parameters in identical order.
   */
  public static RepositoryModule_ProvideProgramRepositoryFactory create(RepositoryModule module,
      Provider<ZALLATIAGateway> gatewayProvider,
      Provider<ProgramEntityDataMapper> dataMapperProvider) {  
    return new RepositoryModule_ProvideProgramRepositoryFactory(module, gatewayProvider, dataMapperProvider);
  }

  /** Proxies {@link RepositoryModule#provideProgramRepository(ZALLATIAGateway, ProgramEntityDataMapper)}. */
  public static ProgramRepository provideProgramRepository(RepositoryModule instance, ZALLATIAGateway zallatiaGateway, ProgramEntityDataMapper programEntityDataMapper) {
    // Takes caller-supplied arguments and applies the same null guard and message as get().
    return Preconditions.checkNotNull(
        instance.provideProgramRepository(zallatiaGateway, programEntityDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
