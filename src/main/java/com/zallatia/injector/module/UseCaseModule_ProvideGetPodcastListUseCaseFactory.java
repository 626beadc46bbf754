/*
 * Dagger factory for GetPodcastListUseCase: get obtains a PodcastRepository from its provider,
 * then passes it with the module to the static provideGetPodcastListUseCase. That method calls
 * UseCaseModule and null-checks the use case. create and the constructor build identical
 * factories.
 */
package com.zallatia.injector.module;

import com.zallatia.domain.interactor.GetPodcastListUseCase;
import com.zallatia.domain.repository.PodcastRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated factory for GetPodcastListUseCase built from PodcastRepository.
 */
public final class UseCaseModule_ProvideGetPodcastListUseCaseFactory
    implements Factory<GetPodcastListUseCase> {
  private final UseCaseModule module;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  public UseCaseModule_ProvideGetPodcastListUseCaseFactory(
      UseCaseModule module, Provider<PodcastRepository> podcastRepositoryProvider) {
    this.module = module;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
  }

  @Override
  public GetPodcastListUseCase get() {
    // A repository is requested on each get, so sharing between calls depends only on the
    // provider's scope.
    return provideGetPodcastListUseCase(module, podcastRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetPodcastListUseCaseFactory create(
      UseCaseModule module, Provider<PodcastRepository> podcastRepositoryProvider) {
    return new UseCaseModule_ProvideGetPodcastListUseCaseFactory(module, podcastRepositoryProvider);
  }

  public static GetPodcastListUseCase provideGetPodcastListUseCase(
      UseCaseModule instance, PodcastRepository podcastRepository) {
    // A null use case from UseCaseModule fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.provideGetPodcastListUseCase(podcastRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
