/*
 * Produces a GetProvinceMenuListUseCase from a MenuRepository. get() resolves the repository
 * through the provider at call time, then routes through the static provideGetProvinceListUseCase.
 * That method calls the module's method of the same name and checks that the result is not null.
 */
package com.zallatia.injector.module;

import com.zallatia.domain.interactor.GetProvinceMenuListUseCase;
import com.zallatia.domain.repository.MenuRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated factory for GetProvinceMenuListUseCase built from MenuRepository.
 */
public final class UseCaseModule_ProvideGetProvinceListUseCaseFactory
    implements Factory<GetProvinceMenuListUseCase> {
  private final UseCaseModule module;

  /**
   * This provider is resolved on every get(), so nothing is fetched until a use case is requested.
   */
  private final Provider<MenuRepository> menuRepositoryProvider;

  public UseCaseModule_ProvideGetProvinceListUseCaseFactory(
      UseCaseModule module, Provider<MenuRepository> menuRepositoryProvider) {
    this.module = module;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public GetProvinceMenuListUseCase get() {
    return provideGetProvinceListUseCase(module, menuRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetProvinceListUseCaseFactory create(
      UseCaseModule module, Provider<MenuRepository> menuRepositoryProvider) {
    return new UseCaseModule_ProvideGetProvinceListUseCaseFactory(module, menuRepositoryProvider);
  }

  public static GetProvinceMenuListUseCase provideGetProvinceListUseCase(
      UseCaseModule instance, MenuRepository menuRepository) {
    // This fails fast with a NullPointerException and this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideGetProvinceListUseCase(menuRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
