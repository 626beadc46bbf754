package com.zallatia.data.entity;

/**
 * One image of an article's gallery.
 */
public class GalleryImageEntity {

    /**
     * The only field: one image per entry of ArticleEntity.galeria.
     */
    private String imagen;

    public String getImagen() {
        return imagen;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }
}
