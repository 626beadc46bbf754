/*
 * Turns off notifications for a device in one section and category by forwarding the three strings
 * to the notification repository.
 */
package com.zallatia.domain.interactor.impl;

import com.zallatia.domain.interactor.DisableNotificationUseCase;
import com.zallatia.domain.repository.NotificationRepository;

import rx.Observable;

public class DisableNotificationUseCaseImpl extends BaseUseCaseImpl<NotificationRepository> implements DisableNotificationUseCase {

    public DisableNotificationUseCaseImpl(final NotificationRepository repository) {
        super(repository);
    }

    @Override
    public Observable<Boolean> execute(final String deviceId, final String section, final String category) {
        // No operators are added; the Boolean result, errors and threading are exactly those of
        // the repository's Observable.
        return getRepository().disableNotification(deviceId, section, category);
    }
}
