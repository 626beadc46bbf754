/*
 * Plain mutable holder for one menu entry: a numeric id, a name, a slug and a position.
 */
package com.zallatia.domain;

/**
 * A menu entry loaded from the server (province or podcast section).
 */
public class MenuItem {

    private long id;
    private String name;
    private String slug;
    /**
     * Stored as given, and nothing here sorts items by it. An unset order reads 0.
     */
    private int order;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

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

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
