/*
 * Holds one programming guide entry as parsed from the JSON array of an events request. Every
 * field is a plain string kept as sent, so times and flags are not interpreted here.
 */
package com.zallatia.data.entity;

/**
 * A programming guide entry as the server sends it.
 */
public class EventEntity {

    private String nombre;
    private String categoria;
    /**
     * The time stays text; ordering entries by it is a string comparison.
     */
    private String hora;
    private String programa;
    /**
     * Held as a string, not a boolean, so any test of it compares the text itself.
     */
    private String emitiendo;
    /**
     * A link kept as sent.
     */
    private String href;
    /**
     * Null when the entry has no image key.
     */
    private String imagen;

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public String getPrograma() {
        return programa;
    }

    public void setPrograma(String programa) {
        this.programa = programa;
    }

    public String getEmitiendo() {
        return emitiendo;
    }

    public void setEmitiendo(String emitiendo) {
        this.emitiendo = emitiendo;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getImagen() {
        return imagen;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }
}
