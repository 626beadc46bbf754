package com.kaltura.playkit;

/**
 * Stand-in for PlayKit's PKMediaFormat (no registry serves PlayKit): the formats the app plays,
 * with their mime types.
 */
public enum PKMediaFormat {
    hls("application/x-mpegURL"),
    mp4("video/mp4");

    public final String mimeType;

    PKMediaFormat(String mimeType) {
        this.mimeType = mimeType;
    }
}
