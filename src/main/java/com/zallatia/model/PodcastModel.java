/*
 * Parceler data holder with five string fields, each read and written only through its getter and
 * setter; the @Parcel annotation lets it travel in Android parcels.
 */
package com.zallatia.model;

import org.parceler.Parcel;

/**
 * A podcast episode as the list and the player show it.
 */
@Parcel
public class PodcastModel {

    /**
     * Fields are package-private so Parceler's field access can reach them. The class relies on
     * its implicit no-argument constructor, and declaring any other constructor would remove it.
     */
    String title;
    String description;
    String date;
    String source;
    String thumbnail;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
