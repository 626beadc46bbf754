/*
 * Checks a device's notification setting for one section and category by passing all three strings
 * straight to the notification repository.
 */
package com.zallatia.domain.interactor.impl;

import com.zallatia.domain.interactor.CheckNotificationUseCase;
import com.zallatia.domain.repository.NotificationRepository;

import rx.Observable;

public class CheckNotificationUseCaseImpl extends BaseUseCaseImpl<NotificationRepository> implements CheckNotificationUseCase {

    public CheckNotificationUseCaseImpl(final NotificationRepository repository) {
        super(repository);
    }

    @Override
    public Observable<Boolean> execute(final String deviceId, final String section, final String category) {
        // The repository's Observable is returned without added operators, so the Boolean result,
        // errors and threading all come from it.
        return getRepository().checkNotification(deviceId, section, category);
    }
}
