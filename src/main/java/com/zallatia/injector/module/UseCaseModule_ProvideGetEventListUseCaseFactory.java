/*
 * Dagger factory for GetEventListUseCase: get fetches an EventRepository from its provider, then
 * passes it with the module to the static provideGetEventListUseCase. That method calls
 * UseCaseModule and null-checks the result. create is a static equivalent of the constructor.
 */
package com.zallatia.injector.module;

import com.zallatia.domain.interactor.GetEventListUseCase;
import com.zallatia.domain.repository.EventRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated factory for GetEventListUseCase built from EventRepository.
 */
public final class UseCaseModule_ProvideGetEventListUseCaseFactory
    implements Factory<GetEventListUseCase> {
  private final UseCaseModule module;

  private final Provider<EventRepository> eventRepositoryProvider;

  public UseCaseModule_ProvideGetEventListUseCaseFactory(
      UseCaseModule module, Provider<EventRepository> eventRepositoryProvider) {
    this.module = module;
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public GetEventListUseCase get() {
    // The event repository is requested on every get, so its reuse depends on the provider's
    // scope, not on this factory.
    return provideGetEventListUseCase(module, eventRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetEventListUseCaseFactory create(
      UseCaseModule module, Provider<EventRepository> eventRepositoryProvider) {
    return new UseCaseModule_ProvideGetEventListUseCaseFactory(module, eventRepositoryProvider);
  }

  public static GetEventListUseCase provideGetEventListUseCase(
      UseCaseModule instance, EventRepository eventRepository) {
    // A null use case from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideGetEventListUseCase(eventRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
