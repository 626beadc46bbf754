package com.kaltura.playkit;

/**
 * Stand-in for PlayKit's PKMediaConfig (no registry serves PlayKit): the media entry a player is
 * prepared with.
 */
public class PKMediaConfig {

    private PKMediaEntry mMediaEntry;

    public PKMediaConfig setMediaEntry(PKMediaEntry mediaEntry) {
        mMediaEntry = mediaEntry;
        return this;
    }

    public PKMediaEntry getMediaEntry() {
        return mMediaEntry;
    }
}
