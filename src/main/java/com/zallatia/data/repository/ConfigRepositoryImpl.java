package com.zallatia.data.repository;

import com.zallatia.data.entity.DeviceEntity;
import com.zallatia.data.network.zallatia.ZALLATIAGateway;
import com.zallatia.domain.repository.ConfigRepository;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Registers the device and its push token with the ZALLATIA backend; emits the "status" flag of
 * the reply (false for an empty or error reply).
 */
public class ConfigRepositoryImpl implements ConfigRepository {

    private final ZALLATIAGateway mGateway;

    public ConfigRepositoryImpl(ZALLATIAGateway gateway) {
        mGateway = gateway;
    }

    @Override
    public Observable<Boolean> registerDevice(String deviceId, String token, String appName, String appVersion, String osVersion) {
        DeviceEntity device = new DeviceEntity();
        device.setDeviceId(deviceId);
        device.setToken(token);
        device.setAppName(appName);
        device.setAppVersion(appVersion);
        device.setOsVersion(osVersion);
        // A failed request is not turned into false here; it reaches the subscriber as onError.
        return mGateway.registerDevice(device).map(new StatusMapper());
    }

    /**
     * Reads the "status" flag of a backend reply; a null reply or a missing flag is false.
     */
    static class StatusMapper implements Func1<JSONObject, Boolean> {
        @Override
        public Boolean call(JSONObject jsonObject) {
            // optBoolean also reads the string "true" in any letter case as true. Any other value
            // reads as false.
            return jsonObject != null && jsonObject.optBoolean("status");
        }
    }
}
