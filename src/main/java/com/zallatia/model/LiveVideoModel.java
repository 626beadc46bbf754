/*
 * Holds four strings for a live video, content, contentType, source and image, with getters and
 * setters. @Parcel pairs it with LiveVideoModel$$Parcelable.
 */
package com.zallatia.model;

import org.parceler.Parcel;

/**
 * The live video of an article as the player gets it.
 */
@Parcel
public class LiveVideoModel {

    /**
     * LiveVideoModel$$Parcelable reads and writes these package-private fields directly, in this
     * order.
     */
    String content;
    String contentType;
    String source;
    String image;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
