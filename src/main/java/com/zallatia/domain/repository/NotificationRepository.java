package com.zallatia.domain.repository;

import rx.Observable;

/**
 * Check, enable and disable notifications per device, platform and topic, each emitting a Boolean.
 */
public interface NotificationRepository extends Repository {

    Observable<Boolean> checkNotification(String deviceId, String platform, String topic);

    Observable<Boolean> enableNotification(String deviceId, String platform, String topic);

    Observable<Boolean> disableNotification(String deviceId, String platform, String topic);

}
