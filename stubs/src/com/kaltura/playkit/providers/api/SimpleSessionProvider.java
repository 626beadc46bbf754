package com.kaltura.playkit.providers.api;

/**
 * Stand-in for PlayKit's SimpleSessionProvider (no registry serves PlayKit): the media server
 * address, partner id and session (ks) a provider loads with.
 */
public class SimpleSessionProvider {

    private final String mBaseUrl;
    private final int mPartnerId;
    private final String mKs;

    public SimpleSessionProvider(String baseUrl, int partnerId, String ks) {
        mBaseUrl = baseUrl;
        mPartnerId = partnerId;
        mKs = ks;
    }

    public String baseUrl() {
        return mBaseUrl;
    }

    public int partnerId() {
        return mPartnerId;
    }

    public String getKs() {
        return mKs;
    }
}
