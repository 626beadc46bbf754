/*
 * Plain mutable holder for one podcast episode, the type that the podcast mapper produces.
 */
package com.zallatia.domain;

import android.net.Uri;

import org.joda.time.DateTime;

/**
 * An audio podcast episode.
 */
public class Podcast {

    private long id;
    private String title;
    private String description;
    private Uri link;
    /**
     * An unset order reads 0.
     */
    private int order;
    /**
     * Named date here, not pubDate as in the other types.
     */
    private DateTime date;
    private Uri image;
    /**
     * The source and link are separate Uris, and nothing here ties one to the other.
     */
    private Uri source;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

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

    public Uri getLink() {
        return link;
    }

    public void setLink(Uri link) {
        this.link = link;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public DateTime getDate() {
        return date;
    }

    public void setDate(DateTime date) {
        this.date = date;
    }

    public Uri getImage() {
        return image;
    }

    public void setImage(Uri image) {
        this.image = image;
    }

    public Uri getSource() {
        return source;
    }

    public void setSource(Uri source) {
        this.source = source;
    }
}
