/*
 * Holds one video of a program's list, filled by Gson from matching JSON keys; the underscore
 * names must match the keys. All fields are strings kept as sent.
 */
package com.zallatia.data.entity;

/**
 * A video of a program's video list as the server sends it; video is its media entry id.
 */
public class VideoProgramEntity {

    private String titulo;
    private String descripcion;
    /**
     * fecha and unix_date both describe the date; unix_date is text, so it must be parsed before
     * any numeric use.
     */
    private String fecha;
    private String unix_date;
    private String imagen;
    private String video_thumbnail;
    /**
     * video_url is an address, while video holds the media entry id, as the class comment says.
     */
    private String video_url;
    private String video;

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getUnix_date() {
        return unix_date;
    }

    public void setUnix_date(String unix_date) {
        this.unix_date = unix_date;
    }

    public String getImagen() {
        return imagen;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }

    public String getVideo_thumbnail() {
        return video_thumbnail;
    }

    public void setVideo_thumbnail(String video_thumbnail) {
        this.video_thumbnail = video_thumbnail;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        // Stored as sent; no check that it matches video_url.
        this.video = video;
    }
}
