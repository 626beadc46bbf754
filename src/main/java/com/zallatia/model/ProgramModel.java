/*
 * Holds a program's data as package-private fields with plain getters and setters, and nests
 * VideoModel for its single video. Both classes carry @Parcel, and their wrappers in this package
 * read and write the fields directly, which is why none of them is private. Setters store values
 * unchanged with no checks, so a new instance has id and type at 0 and every reference at null
 * until set.
 */
package com.zallatia.model;

import org.parceler.Parcel;

/**
 * A program as the screens show it; type is the ordinal of Program.Type.
 */
@Parcel
public class ProgramModel {

    /**
     * Serialized as a long and type as an int; changing either type means changing both wrapper
     * methods.
     */
    long id;
    int type;
    String title;
    String description;
    String body;
    String genre;
    String thumbnail;
    String emission;
    String referer;
    /**
     * The only nested model here. The wrapper serializes it through VideoModel's own wrapper
     * within the same identity collection, so a video reached twice in one write is restored as
     * one instance.
     */
    VideoModel video;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getEmission() {
        return emission;
    }

    public void setEmission(String emission) {
        this.emission = emission;
    }

    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public VideoModel getVideo() {
        return video;
    }

    public void setVideo(VideoModel video) {
        this.video = video;
    }

        /**
         * Static so the wrapper can create it with new ProgramModel.VideoModel() without an
         * enclosing program. Unlike ProgramModel's id, the id here is a String.
         */
        @Parcel
    public static class VideoModel {

        String id;
        String title;
        String date;
        String image;
        String source;
        String contentType;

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

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }
    }
}
