/*
 * Dagger factory for GetChannelListUseCase: get asks the ChannelRepository provider for a
 * repository, then passes it with the module to the static provideGetChannelListUseCase. That
 * method calls UseCaseModule and rejects a null result. create and the constructor are
 * interchangeable ways to build the factory.
 */
package com.zallatia.injector.module;

import com.zallatia.domain.interactor.GetChannelListUseCase;
import com.zallatia.domain.repository.ChannelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated factory for GetChannelListUseCase built from ChannelRepository.
 */
public final class UseCaseModule_ProvideGetChannelListUseCaseFactory
    implements Factory<GetChannelListUseCase> {
  private final UseCaseModule module;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  public UseCaseModule_ProvideGetChannelListUseCaseFactory(
      UseCaseModule module, Provider<ChannelRepository> channelRepositoryProvider) {
    this.module = module;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public GetChannelListUseCase get() {
    // Each call fetches the repository anew from its provider, so any sharing comes from that
    // provider's scope.
    return provideGetChannelListUseCase(module, channelRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetChannelListUseCaseFactory create(
      UseCaseModule module, Provider<ChannelRepository> channelRepositoryProvider) {
    return new UseCaseModule_ProvideGetChannelListUseCaseFactory(module, channelRepositoryProvider);
  }

  public static GetChannelListUseCase provideGetChannelListUseCase(
      UseCaseModule instance, ChannelRepository channelRepository) {
    // Throws NullPointerException with this message if UseCaseModule returns null.
    return Preconditions.checkNotNull(
        instance.provideGetChannelListUseCase(channelRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
