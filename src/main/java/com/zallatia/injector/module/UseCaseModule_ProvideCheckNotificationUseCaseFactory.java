/*
 * Supplies a CheckNotificationUseCase by resolving a NotificationRepository from its provider and
 * handing it to UseCaseModule.provideCheckNotificationUseCase.
 */
package com.zallatia.injector.module;

import com.zallatia.domain.interactor.CheckNotificationUseCase;
import com.zallatia.domain.repository.NotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideCheckNotificationUseCaseFactory
    implements Factory<CheckNotificationUseCase> {
  private final UseCaseModule module;

  private final Provider<NotificationRepository> repositoryProvider;

  public UseCaseModule_ProvideCheckNotificationUseCaseFactory(
      UseCaseModule module, Provider<NotificationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the repository and calls the module again on every call, so two calls to this factory
   * give two separate use case objects.
   */
  @Override
  public CheckNotificationUseCase get() {
    return provideCheckNotificationUseCase(module, repositoryProvider.get());
  }

  /**
   * Stores the module and provider as given; no dependency is resolved until get() is called.
   */
  public static UseCaseModule_ProvideCheckNotificationUseCaseFactory create(
      UseCaseModule module, Provider<NotificationRepository> repositoryProvider) {
    return new UseCaseModule_ProvideCheckNotificationUseCaseFactory(module, repositoryProvider);
  }

  public static CheckNotificationUseCase provideCheckNotificationUseCase(
      UseCaseModule instance, NotificationRepository repository) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideCheckNotificationUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
