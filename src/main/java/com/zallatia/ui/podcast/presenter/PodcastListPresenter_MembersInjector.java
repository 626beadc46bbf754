/*
 * Fills the two @Inject fields of a PodcastListPresenter from Dagger Provider instances. The
 * static setters write the fields directly, which works only because those fields are
 * package-private and this class is in the same package.
 */
package com.zallatia.ui.podcast.presenter;

import com.zallatia.domain.interactor.GetPodcastListUseCase;
import com.zallatia.model.mapper.PodcastModelDataMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PodcastListPresenter_MembersInjector implements MembersInjector<PodcastListPresenter> {
  private final Provider<GetPodcastListUseCase> mPodcastListUseCaseProvider;

  private final Provider<PodcastModelDataMapper> mPodcastModelDataMapperProvider;

  public PodcastListPresenter_MembersInjector(Provider<GetPodcastListUseCase> mPodcastListUseCaseProvider, Provider<PodcastModelDataMapper> mPodcastModelDataMapperProvider) {  
    this.mPodcastListUseCaseProvider = mPodcastListUseCaseProvider;
    this.mPodcastModelDataMapperProvider = mPodcastModelDataMapperProvider;
  }

  public static MembersInjector<PodcastListPresenter> create(Provider<GetPodcastListUseCase> mPodcastListUseCaseProvider, Provider<PodcastModelDataMapper> mPodcastModelDataMapperProvider) {  
      return new PodcastListPresenter_MembersInjector(mPodcastListUseCaseProvider, mPodcastModelDataMapperProvider);
  }

  @Override
  public void injectMembers(PodcastListPresenter instance) {
    // Each call asks both providers again, so whether instances are shared between presenters
    // depends on how the providers are scoped.
    injectMPodcastListUseCase(instance, mPodcastListUseCaseProvider.get());
    injectMPodcastModelDataMapper(instance, mPodcastModelDataMapperProvider.get());
  }

  /**
   * Public and static, so a use case can be set on an instance without building an injector; the
   * data mapper has a matching setter below.
   */
  public static void injectMPodcastListUseCase(PodcastListPresenter instance, GetPodcastListUseCase mPodcastListUseCase) {
    instance.mPodcastListUseCase = mPodcastListUseCase;
  }

  public static void injectMPodcastModelDataMapper(PodcastListPresenter instance, PodcastModelDataMapper mPodcastModelDataMapper) {
    instance.mPodcastModelDataMapper = mPodcastModelDataMapper;
  }
}
