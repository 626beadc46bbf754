/*
 * Plain data holder for a tag's display name and slug, read and written through paired accessors
 * with no checks.
 */
package com.zallatia.domain;

/**
 * A tag of an article.
 */
public class Tag {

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
