/*
 * Holds one program with its broadcast schedule and video, filled by Gson from matching JSON keys.
 * Two nested types describe the schedule and the video; absent keys leave objects null and orden
 * at 0. Type comes from the caller rather than the JSON, as the class comment says.
 */
package com.zallatia.data.entity;

import java.util.List;

/**
 * A program as the server sends it; type is set by the gateway from the section it came under.
 */
public class ProgramEntity {

    private String id;
    private String titulo;
    /**
     * resumen and texto are separate texts; neither is derived from the other here.
     */
    private String resumen;
    private String texto;
    /**
     * 0 when the key is absent.
     */
    private int orden;
    private String genero;
    /**
     * Kept as sent, like all the image fields here.
     */
    private String thumbnail;
    private String type;
    /**
     * Null for a program without a schedule object.
     */
    private EmisionEntity emision;
    private VideoEntity video;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getResumen() {
        return resumen;
    }

    public void setResumen(String resumen) {
        this.resumen = resumen;
    }

    public String getTexto() {
        return texto;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }

    public int getOrden() {
        return orden;
    }

    public void setOrden(int orden) {
        this.orden = orden;
    }

    public String getGenero() {
        return genero;
    }

    public void setGenero(String genero) {
        this.genero = genero;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public EmisionEntity getEmision() {
        return emision;
    }

    public void setEmision(EmisionEntity emision) {
        this.emision = emision;
    }

    public VideoEntity getVideo() {
        return video;
    }

    public void setVideo(VideoEntity video) {
        this.video = video;
    }

        /**
         * Static so Gson can create it without an enclosing ProgramEntity.
         */
        public static class EmisionEntity {

        /**
         * dia and hora are lists of strings kept as sent; null when absent, and nothing here
         * checks their lengths against each other.
         */
        private List<String> dia;
        private List<String> hora;
        /**
         * A single date string beside the two lists.
         */
        private String fecha;

        public List<String> getDia() {
            return dia;
        }

        public void setDia(List<String> dia) {
            this.dia = dia;
        }

        public List<String> getHora() {
            return hora;
        }

        public void setHora(List<String> hora) {
            this.hora = hora;
        }

        public String getFecha() {
            return fecha;
        }

        public void setFecha(String fecha) {
            this.fecha = fecha;
        }
    }

        /**
         * Shares its simple name with ArticleEntity's video type but uses video-prefixed keys, so
         * the two are not interchangeable; imports must pick the right one.
         */
        public static class VideoEntity {

        private String id;
        private String videoName;
        private String videoDate;
        private String videoImage;
        private String videoThumbnail;
        /**
         * The playable address, one of several video fields kept as sent.
         */
        private String videoUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public String getVideoDate() {
            return videoDate;
        }

        public void setVideoDate(String videoDate) {
            this.videoDate = videoDate;
        }

        public String getVideoImage() {
            return videoImage;
        }

        public void setVideoImage(String videoImage) {
            this.videoImage = videoImage;
        }

        public String getVideoThumbnail() {
            return videoThumbnail;
        }

        public void setVideoThumbnail(String videoThumbnail) {
            this.videoThumbnail = videoThumbnail;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
