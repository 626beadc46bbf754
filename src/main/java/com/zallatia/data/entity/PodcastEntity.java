/*
 * Holds one podcast with its audio, filled by Gson. The audio field uses the nested subclass,
 * which adds nothing, so the audio object gets every field of the top-level AudioEntity.
 */
package com.zallatia.data.entity;

/**
 * A podcast as the server sends it; audio holds the episode's media.
 */
public class PodcastEntity {

    /**
     * The upper-case name matches the JSON key; getID and setID follow it.
     */
    private String ID;
    private String titulo;
    private String link;
    /**
     * 0 when the key is absent.
     */
    private int orden;
    private AudioEntity audio;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getOrden() {
        return orden;
    }

    public void setOrden(int orden) {
        this.orden = orden;
    }

    public AudioEntity getAudio() {
        return audio;
    }

    public void setAudio(AudioEntity audio) {
        this.audio = audio;
    }

    /**
     * Static so Gson can create it without an enclosing PodcastEntity.
     */
    public static class AudioEntity extends com.zallatia.data.entity.AudioEntity {
    }
}
