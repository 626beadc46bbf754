/*
 * Declares device registration with a token, app name, app version and OS version.
 */
package com.zallatia.domain.interactor;

import rx.Observable;

public interface RegisterDeviceUseCase {

    Observable<Boolean> execute(String deviceId, String token, String appName, String appVersion, String osVersion);
}
