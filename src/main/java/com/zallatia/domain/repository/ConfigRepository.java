/*
 * Registers a device with its token, app and OS versions, emitting a Boolean result.
 */
package com.zallatia.domain.repository;

import rx.Observable;

public interface ConfigRepository extends Repository {

    Observable<Boolean> registerDevice(String deviceId, String token, String appName, String appVersion, String osVersion);

}
