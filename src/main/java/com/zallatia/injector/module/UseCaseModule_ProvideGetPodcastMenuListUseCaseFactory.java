/*
 * Dagger factory for GetPodcastMenuListUseCase, which is built from a MenuRepository: get fetches
 * the repository and passes it with the module to the static provideGetPodcastMenuListUseCase.
 * That method calls UseCaseModule and rejects null. The static method can also be called directly
 * with a module and repository.
 */
package com.zallatia.injector.module;

import com.zallatia.domain.interactor.GetPodcastMenuListUseCase;
import com.zallatia.domain.repository.MenuRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated factory for GetPodcastMenuListUseCase built from MenuRepository.
 */
public final class UseCaseModule_ProvideGetPodcastMenuListUseCaseFactory
    implements Factory<GetPodcastMenuListUseCase> {
  private final UseCaseModule module;

  private final Provider<MenuRepository> menuRepositoryProvider;

  public UseCaseModule_ProvideGetPodcastMenuListUseCaseFactory(
      UseCaseModule module, Provider<MenuRepository> menuRepositoryProvider) {
    this.module = module;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public GetPodcastMenuListUseCase get() {
    // The menu repository is resolved per call rather than stored, so this factory keeps only its
    // provider.
    return provideGetPodcastMenuListUseCase(module, menuRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetPodcastMenuListUseCaseFactory create(
      UseCaseModule module, Provider<MenuRepository> menuRepositoryProvider) {
    return new UseCaseModule_ProvideGetPodcastMenuListUseCaseFactory(module, menuRepositoryProvider);
  }

  public static GetPodcastMenuListUseCase provideGetPodcastMenuListUseCase(
      UseCaseModule instance, MenuRepository menuRepository) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideGetPodcastMenuListUseCase(menuRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
