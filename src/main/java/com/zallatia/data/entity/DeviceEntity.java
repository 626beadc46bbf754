/*
 * Holds the registration sent as the body of the devices POST. JSONConverterFactory declines this
 * type, so a converter factory registered after it turns these fields into the request body.
 */
package com.zallatia.data.entity;

/**
 * The device registration sent to the server for push notifications.
 */
public class DeviceEntity {

    private String deviceId;
    /**
     * Kept as given; nothing here checks it.
     */
    private String token;
    private String appName;
    private String appVersion;
    private String osVersion;

    /**
     * Returns null until set; only the caller fills these fields.
     */
    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
}
