/*
 * Registers a device with the config repository, passing the device id, token, app name, app
 * version and OS version in that order.
 */
package com.zallatia.domain.interactor.impl;

import com.zallatia.domain.interactor.RegisterDeviceUseCase;
import com.zallatia.domain.repository.ConfigRepository;

import rx.Observable;

public class RegisterDeviceUseCaseImpl extends BaseUseCaseImpl<ConfigRepository> implements RegisterDeviceUseCase {

    public RegisterDeviceUseCaseImpl(final ConfigRepository repository) {
        super(repository);
    }

    @Override
    public Observable<Boolean> execute(final String deviceId, final String token, final String appName, final String appVersion, final String osVersion) {
        // The argument order must match registerDevice's parameters, because swapping two of these
        // strings would still compile.
        return getRepository().registerDevice(deviceId, token, appName, appVersion, osVersion);
    }
}
