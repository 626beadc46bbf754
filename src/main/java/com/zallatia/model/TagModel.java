package com.zallatia.model;

import org.parceler.Parcel;

/**
 * A tag of an article; its slug opens the related news.
 */
@Parcel
public class TagModel {

    /**
     * Fields are package-private so TagModel$$Parcelable can write and read them.
     */
    String name;
    String slug;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
