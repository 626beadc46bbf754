package com.kaltura.playkit;

/**
 * Stand-in for PlayKit's PKMediaSource (no registry serves PlayKit): one playable URL of a media
 * entry and its format.
 */
public class PKMediaSource {

    private String mId;
    private String mUrl;
    private PKMediaFormat mMediaFormat;

    public PKMediaSource setId(String id) {
        mId = id;
        return this;
    }

    public PKMediaSource setUrl(String url) {
        mUrl = url;
        return this;
    }

    public PKMediaSource setMediaFormat(PKMediaFormat mediaFormat) {
        mMediaFormat = mediaFormat;
        return this;
    }

    public String getUrl() {
        return mUrl;
    }
}
