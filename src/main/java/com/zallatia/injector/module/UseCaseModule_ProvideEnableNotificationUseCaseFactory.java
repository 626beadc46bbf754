/*
 * Supplies an EnableNotificationUseCase by resolving a NotificationRepository on demand and
 * passing it to UseCaseModule.provideEnableNotificationUseCase.
 */
package com.zallatia.injector.module;

import com.zallatia.domain.interactor.EnableNotificationUseCase;
import com.zallatia.domain.repository.NotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideEnableNotificationUseCaseFactory
    implements Factory<EnableNotificationUseCase> {
  private final UseCaseModule module;

  private final Provider<NotificationRepository> repositoryProvider;

  public UseCaseModule_ProvideEnableNotificationUseCaseFactory(
      UseCaseModule module, Provider<NotificationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Does no caching of its own: every call pulls a repository from the provider and builds a new
   * EnableNotificationUseCaseImpl through the module.
   */
  @Override
  public EnableNotificationUseCase get() {
    return provideEnableNotificationUseCase(module, repositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; the provider is kept unresolved until get().
   */
  public static UseCaseModule_ProvideEnableNotificationUseCaseFactory create(
      UseCaseModule module, Provider<NotificationRepository> repositoryProvider) {
    return new UseCaseModule_ProvideEnableNotificationUseCaseFactory(module, repositoryProvider);
  }

  public static EnableNotificationUseCase provideEnableNotificationUseCase(
      UseCaseModule instance, NotificationRepository repository) {
    // A null result fails here with a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideEnableNotificationUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
