package com.zallatia.data.entity;

/**
 * A notification topic request: the device's push token and the section and category of the topic.
 */
public class NotificationEntity {

    /**
     * The same body goes to notifications/enable, disable and check; only the endpoint decides
     * what is done.
     */
    private String deviceId;
    private String section;
    private String category;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
