package com.kaltura.playkit.plugins.kava;

/**
 * Stand-in for the KAVA plugin configuration (no registry serves it): the values the analytics
 * would be reported with.
 */
public class KavaAnalyticsConfig {

    private Integer mPartnerId;
    private String mEntryId;
    private String mApplicationVersion;
    private String mKs;

    public KavaAnalyticsConfig setPartnerId(Integer partnerId) {
        mPartnerId = partnerId;
        return this;
    }

    public KavaAnalyticsConfig setEntryId(String entryId) {
        mEntryId = entryId;
        return this;
    }

    public KavaAnalyticsConfig setApplicationVersion(String applicationVersion) {
        mApplicationVersion = applicationVersion;
        return this;
    }

    public KavaAnalyticsConfig setKs(String ks) {
        mKs = ks;
        return this;
    }
}
