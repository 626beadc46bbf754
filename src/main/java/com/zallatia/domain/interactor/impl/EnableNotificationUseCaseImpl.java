/*
 * Turns on notifications for a device in one section and category by forwarding the three strings
 * to the notification repository.
 */
package com.zallatia.domain.interactor.impl;

import com.zallatia.domain.interactor.EnableNotificationUseCase;
import com.zallatia.domain.repository.NotificationRepository;

import rx.Observable;

public class EnableNotificationUseCaseImpl extends BaseUseCaseImpl<NotificationRepository> implements EnableNotificationUseCase {

    public EnableNotificationUseCaseImpl(final NotificationRepository repository) {
        super(repository);
    }

    @Override
    public Observable<Boolean> execute(final String deviceId, final String section, final String category) {
        // Works like the disable case: the repository's Observable of Boolean is returned as is,
        // with no error handling here.
        return getRepository().enableNotification(deviceId, section, category);
    }
}
