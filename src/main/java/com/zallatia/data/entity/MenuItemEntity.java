/*
 * Holds one menu entry for provinces or podcasts, filled by Gson from matching JSON keys.
 */
package com.zallatia.data.entity;

/**
 * A province or podcast menu entry as the server sends it.
 */
public class MenuItemEntity {

    private String id;
    /**
     * name and titulo are both kept; which one a menu carries depends on the server's JSON.
     */
    private String name;
    private String titulo;
    private String slug;
    /**
     * 0 when absent, so unordered entries tie at 0.
     */
    private int orden;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public int getOrden() {
        return orden;
    }

    public void setOrden(int orden) {
        this.orden = orden;
    }
}
