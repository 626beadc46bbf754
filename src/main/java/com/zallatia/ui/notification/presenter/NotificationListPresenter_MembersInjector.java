/*
 * Fills the three use-case fields of a NotificationListPresenter from Dagger providers. The
 * constructor, or create, keeps one provider per field. injectMembers then asks each provider for
 * an instance and passes it to the matching static inject method, which writes the field directly.
 * The static methods can also be called on their own to set a single field without going through
 * the providers.
 */
package com.zallatia.ui.notification.presenter;

import com.zallatia.domain.interactor.CheckNotificationUseCase;
import com.zallatia.domain.interactor.DisableNotificationUseCase;
import com.zallatia.domain.interactor.EnableNotificationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationListPresenter_MembersInjector implements MembersInjector<NotificationListPresenter> {
  private final Provider<EnableNotificationUseCase> mEnableNotificationUseCaseProvider;

  private final Provider<DisableNotificationUseCase> mDisableNotificationUseCaseProvider;

  private final Provider<CheckNotificationUseCase> mCheckNotificationUseCaseProvider;

  public NotificationListPresenter_MembersInjector(
      Provider<EnableNotificationUseCase> mEnableNotificationUseCaseProvider,
      Provider<DisableNotificationUseCase> mDisableNotificationUseCaseProvider,
      Provider<CheckNotificationUseCase> mCheckNotificationUseCaseProvider) {
    this.mEnableNotificationUseCaseProvider = mEnableNotificationUseCaseProvider;
    this.mDisableNotificationUseCaseProvider = mDisableNotificationUseCaseProvider;
    this.mCheckNotificationUseCaseProvider = mCheckNotificationUseCaseProvider;
  }

  public static MembersInjector<NotificationListPresenter> create(
      Provider<EnableNotificationUseCase> mEnableNotificationUseCaseProvider,
      Provider<DisableNotificationUseCase> mDisableNotificationUseCaseProvider,
      Provider<CheckNotificationUseCase> mCheckNotificationUseCaseProvider) {
    return new NotificationListPresenter_MembersInjector(mEnableNotificationUseCaseProvider, mDisableNotificationUseCaseProvider, mCheckNotificationUseCaseProvider);
  }

  @Override
  public void injectMembers(NotificationListPresenter instance) {
    // Each get() runs at injection time, so whether the presenter receives a shared or a fresh use
    // case depends on how the provider is scoped. The fields are written in a fixed order: enable,
    // disable, check.
    injectMEnableNotificationUseCase(instance, mEnableNotificationUseCaseProvider.get());
    injectMDisableNotificationUseCase(instance, mDisableNotificationUseCaseProvider.get());
    injectMCheckNotificationUseCase(instance, mCheckNotificationUseCaseProvider.get());
  }

  public static void injectMEnableNotificationUseCase(NotificationListPresenter instance,
      EnableNotificationUseCase mEnableNotificationUseCase) {
    // Direct assignment needs the presenter field to be visible from this package. No null check
    // is made, so a null from the provider is stored as is.
    instance.mEnableNotificationUseCase = mEnableNotificationUseCase;
  }

  public static void injectMDisableNotificationUseCase(NotificationListPresenter instance,
      DisableNotificationUseCase mDisableNotificationUseCase) {
    instance.mDisableNotificationUseCase = mDisableNotificationUseCase;
  }

  public static void injectMCheckNotificationUseCase(NotificationListPresenter instance,
      CheckNotificationUseCase mCheckNotificationUseCase) {
    instance.mCheckNotificationUseCase = mCheckNotificationUseCase;
  }
}
