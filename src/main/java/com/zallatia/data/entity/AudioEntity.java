/*
 * Holds the audio part of a podcast exactly as the JSON carries it; Gson fills the fields by name,
 * so the underscore names must match the keys. PodcastEntity's nested subclass reuses every field
 * here.
 */
package com.zallatia.data.entity;

/**
 * The audio part of a podcast as the server sends it.
 */
public class AudioEntity {

    private String titulo;
    private String descripcion;
    private String fecha;
    private String imagen;
    /**
     * A second image field beside imagen; both stay as sent.
     */
    private String imagen_url;
    /**
     * The episode's audio address, stored without checks.
     */
    private String podcast_url;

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

    public String getImagen() {
        return imagen;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }

    public String getImagen_url() {
        return imagen_url;
    }

    public void setImagen_url(String imagen_url) {
        this.imagen_url = imagen_url;
    }

    /**
     * Returns null when the JSON had no such key.
     */
    public String getPodcast_url() {
        return podcast_url;
    }

    public void setPodcast_url(String podcast_url) {
        this.podcast_url = podcast_url;
    }
}
