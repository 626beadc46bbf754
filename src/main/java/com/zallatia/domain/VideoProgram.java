/*
 * Mutable data holder for one video in a program's list: title, description, a Joda DateTime
 * publication date, three Android Uri links and the video id string. Every field starts null, and
 * each setter stores the reference it is given without validation. Callers must therefore handle
 * null for any field that was never set.
 */
package com.zallatia.domain;

import android.net.Uri;

import org.joda.time.DateTime;

/**
 * A video of a program's video list; video is its media entry id.
 */
public class VideoProgram {

    private String title;
    private String description;
    private DateTime pubDate;
    private Uri image;
    private Uri thumbnail;
    private Uri source;
    /**
     * The id is a plain String, unlike the Uri fields, so it is not parsed or checked as a link.
     */
    private String video;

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

    public DateTime getPubDate() {
        return pubDate;
    }

    public void setPubDate(DateTime pubDate) {
        this.pubDate = pubDate;
    }

    public Uri getImage() {
        return image;
    }

    public void setImage(Uri image) {
        this.image = image;
    }

    public Uri getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Uri thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Uri getSource() {
        return source;
    }

    public void setSource(Uri source) {
        this.source = source;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
