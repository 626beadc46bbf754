/*
 * Supplies a DisableNotificationUseCase by taking a NotificationRepository from its provider and
 * passing it to UseCaseModule.provideDisableNotificationUseCase.
 */
package com.zallatia.injector.module;

import com.zallatia.domain.interactor.DisableNotificationUseCase;
import com.zallatia.domain.repository.NotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideDisableNotificationUseCaseFactory
    implements Factory<DisableNotificationUseCase> {
  private final UseCaseModule module;

  private final Provider<NotificationRepository> repositoryProvider;

  /**
   * Only stores its arguments, so building the factory never touches the repository.
   */
  public UseCaseModule_ProvideDisableNotificationUseCaseFactory(
      UseCaseModule module, Provider<NotificationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Asks the provider for a repository on each call, and the module returns a new
   * DisableNotificationUseCaseImpl each time.
   */
  @Override
  public DisableNotificationUseCase get() {
    return provideDisableNotificationUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideDisableNotificationUseCaseFactory create(
      UseCaseModule module, Provider<NotificationRepository> repositoryProvider) {
    return new UseCaseModule_ProvideDisableNotificationUseCaseFactory(module, repositoryProvider);
  }

  public static DisableNotificationUseCase provideDisableNotificationUseCase(
      UseCaseModule instance, NotificationRepository repository) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideDisableNotificationUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
