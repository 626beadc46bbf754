/*
 * Mutable holder for one live stream's playback data. StreamRepositoryImpl sets its type after
 * mapping.
 */
package com.zallatia.domain;

import android.net.Uri;

/**
 * A live TV or radio stream.
 */
public class Stream {

    private Type type;
    private String mimetype;
    private String format;
    /**
     * Plain int, so it reads 0 until set.
     */
    private int bitrate;
    private boolean rtmpsubscribe;
    /**
     * The expiry is kept as text and is never parsed or checked here.
     */
    private String expire;
    private String quality;
    private Uri source;
    private String entryId;

    public Type getType() {
        return type;
    }

    /**
     * StreamRepositoryImpl calls this with the requested type, replacing whatever the mapper set.
     */
    public void setType(Type type) {
        this.type = type;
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

    public Uri getSource() {
        return source;
    }

    public void setSource(Uri source) {
        this.source = source;
    }

    public String getEntryId() {
        return entryId;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    /**
     * Passed as is to the stream gateway and copied onto each emitted stream. It is separate from
     * Channel.Type and Program.Type, although the constants are the same.
     */
    public enum Type {
        TV, RADIO
    }
}
