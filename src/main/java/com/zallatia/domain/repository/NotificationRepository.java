package com.zallatia.domain.repository;

import rx.Observable;

/**
 * Check, enable and disable notifications per device and topic (a section and category), each emitting a Boolean.
 */
public interface NotificationRepository extends Repository {

    Observable<Boolean> checkNotification(String deviceId, String section, String category);

    Observable<Boolean> enableNotification(String deviceId, String section, String category);

    Observable<Boolean> disableNotification(String deviceId, String section, String category);

}
