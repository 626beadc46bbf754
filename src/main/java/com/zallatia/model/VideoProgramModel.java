/*
 * Holds one entry of a program's video list as eight package-private strings with plain accessors.
 * Its fields are read and written directly by VideoProgramModel$$Parcelable, so they cannot be
 * made private without changing that wrapper. Nothing is checked: a new instance has every field
 * null until set.
 */
package com.zallatia.model;

import org.parceler.Parcel;

/**
 * A video of a program's video list; video is its media entry id.
 */
@Parcel
public class VideoProgramModel {

    String title;
    String description;
    String date;
    String image;
    String thumbnail;
    String source;
    String contentType;
    /**
     * A String here, unlike ProgramModel's video field, which holds a nested VideoModel; the
     * wrapper writes it as a plain string.
     */
    String video;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
