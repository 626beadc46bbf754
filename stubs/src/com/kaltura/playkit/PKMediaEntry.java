package com.kaltura.playkit;

import java.util.List;

/**
 * Stand-in for PlayKit's PKMediaEntry (no registry serves PlayKit): an entry id and its sources.
 */
public class PKMediaEntry {

    private String mId;
    private List<PKMediaSource> mSources;

    public PKMediaEntry setId(String id) {
        mId = id;
        return this;
    }

    public PKMediaEntry setSources(List<PKMediaSource> sources) {
        mSources = sources;
        return this;
    }

    public List<PKMediaSource> getSources() {
        return mSources;
    }
}
