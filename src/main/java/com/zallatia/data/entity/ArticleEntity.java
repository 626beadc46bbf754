/*
 * Holds one article as read from the server's JSON, with a nested type for its video. Gson matches
 * JSON keys to field names, which is why some fields keep underscores and non-English names; keys
 * missing from the JSON leave object fields null and int fields 0. Values are kept as the server
 * sends them, dates included, with no parsing or checks here.
 */
package com.zallatia.data.entity;

import java.util.List;

/**
 * An article as the server sends it; fields carry the JSON names Gson fills.
 */
public class ArticleEntity {

    private String id;
    private String title;
    private String entradilla;
    private String descripcion;
    /**
     * The underscore in the field name matches the JSON key, so renaming it would stop Gson
     * filling it.
     */
    private String post_type;
    /**
     * Left at 0 when the JSON has no such key.
     */
    private int orden;
    /**
     * Held as an int, so the flag is read as a number rather than a JSON true/false; 0 also
     * results when the key is absent.
     */
    private int has_minutoaminuto;
    /**
     * Both pubDate and fecha stay raw strings; nothing here parses or reconciles them.
     */
    private String pubDate;
    private String fecha;
    private String link;
    private String thumbnail;
    private String imagen;
    /**
     * imagen and imagenListado are separate image addresses, alongside thumbnail; none falls back
     * to another here.
     */
    private String imagenListado;
    /**
     * Null when the JSON lacks the key, so callers must check before iterating.
     */
    private List<GalleryImageEntity> galeria;
    /**
     * Null for an article without a video object.
     */
    private VideoEntity video;
    private List<TagEntity> tags;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEntradilla() {
        return entradilla;
    }

    public void setEntradilla(String entradilla) {
        this.entradilla = entradilla;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getPost_type() {
        return post_type;
    }

    public void setPost_type(String post_type) {
        this.post_type = post_type;
    }

    public int getOrden() {
        return orden;
    }

    public void setOrden(int orden) {
        this.orden = orden;
    }

    public int getHas_minutoaminuto() {
        return has_minutoaminuto;
    }

    public void setHas_minutoaminuto(int has_minutoaminuto) {
        this.has_minutoaminuto = has_minutoaminuto;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getImagen() {
        return imagen;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }

    public String getImagenListado() {
        return imagenListado;
    }

    public void setImagenListado(String imagenListado) {
        this.imagenListado = imagenListado;
    }

    public List<GalleryImageEntity> getGaleria() {
        return galeria;
    }

    public void setGaleria(List<GalleryImageEntity> galeria) {
        this.galeria = galeria;
    }

    public VideoEntity getVideo() {
        return video;
    }

    public void setVideo(VideoEntity video) {
        this.video = video;
    }

    public List<TagEntity> getTags() {
        return tags;
    }

    public void setTags(List<TagEntity> tags) {
        this.tags = tags;
    }

        /**
         * Static so Gson can create it without an enclosing ArticleEntity; its field names differ
         * from the ProgramEntity video type of the same simple name.
         */
        public static class VideoEntity {

        private String id;
        private String name;
        private String publishDate;
        private String image;
        private String url;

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

        public String getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
