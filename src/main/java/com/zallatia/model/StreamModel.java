/*
 * Holds what the live radio player needs, as six package-private strings set and read through
 * plain accessors. RadioService uses only source, passing it to MediaPlayer as the data source.
 * That service fetches the parcelled model from its intent extra under the simple class name, so
 * renaming this class changes that key.
 */
package com.zallatia.model;

import org.parceler.Parcel;

/**
 * A live TV or radio stream as the player gets it.
 */
@Parcel
public class StreamModel {

    String title;
    String subtitle;
    String contentType;
    /**
     * Must hold a URL MediaPlayer can open; if it can't, RadioService logs the error and stays
     * idle.
     */
    String source;
    String entryId;
    /**
     * Fields are not private because StreamModel$$Parcelable reads and writes them directly.
     */
    String image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getEntryId() {
        return entryId;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
