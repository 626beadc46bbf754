package com.zallatia.data.entity;

/**
 * A tag of an article as the server sends it.
 */
public class TagEntity {

    /**
     * name and slug are kept separately; neither is derived from the other.
     */
    private String name;
    private String slug;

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
