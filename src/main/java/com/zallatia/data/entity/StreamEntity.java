/*
 * Holds one live stream's address and details as sent by the server, filled by Gson from matching
 * keys. Numbers default to 0 and the flag to false when absent.
 */
package com.zallatia.data.entity;

/**
 * A live stream address.
 */
public class StreamEntity {

    private String url;
    private String entryId;
    private String mimetype;
    private String format;
    /**
     * An int, so 0 means either no bitrate sent or a bitrate of 0.
     */
    private int bitrate;
    /**
     * The getter is isRtmpsubscribe, the usual boolean accessor form.
     */
    private boolean rtmpsubscribe;
    /**
     * The expiry stays a string; nothing here compares it to the clock.
     */
    private String expire;
    /**
     * Kept as sent; nothing here ranks one quality against another.
     */
    private String quality;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getEntryId() {
        return entryId;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public String getMimetype() {
        return mimetype;
    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public boolean isRtmpsubscribe() {
        return rtmpsubscribe;
    }

    public void setRtmpsubscribe(boolean rtmpsubscribe) {
        this.rtmpsubscribe = rtmpsubscribe;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }
}
