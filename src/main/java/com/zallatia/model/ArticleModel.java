/*
 * Plain holder for one article: text fields, image strings, a hasMinute flag, an optional
 * VideoModel, gallery strings and tags, each with a getter and setter. ArticleModel$$Parcelable
 * reads and writes these fields directly, and lists are stored and returned as given, without
 * copying.
 */
package com.zallatia.model;

import java.util.List;

import org.parceler.Parcel;

/**
 * An article as the screens show it; carried between screens through Parcels.
 */
@Parcel
public class ArticleModel {

    /**
     * The fields are package-private, and ArticleModel$$Parcelable in the same package sets them
     * directly. Making them private or renaming them breaks that class, and a new field must go
     * into its write and read at the same position.
     */
    long id;
    String title;
    String subtitle;
    String descripcion;
    String section;
    String lastUpdated;
    String friendlyDate;
    String link;
    String image;
    String thumbnail;
    String referer;
    boolean hasMinute;
    /**
     * Null when the article has no video; hasVideo tests exactly this.
     */
    VideoModel video;
    /**
     * May be null. The parcel keeps null and an empty list apart, so both survive a round trip.
     */
    List<String> gallery;
    List<TagModel> tags;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getFriendlyDate() {
        return friendlyDate;
    }

    public void setFriendlyDate(String friendlyDate) {
        this.friendlyDate = friendlyDate;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public boolean isHasMinute() {
        return hasMinute;
    }

    public void setHasMinute(boolean hasMinute) {
        this.hasMinute = hasMinute;
    }

    /**
     * True when the article carries a video, whose play button is then shown.
     */
    public boolean hasVideo() {
        return video != null;
    }

    public VideoModel getVideo() {
        return video;
    }

    public void setVideo(VideoModel video) {
        this.video = video;
    }

    public List<String> getGallery() {
        // This returns the stored list itself, so changes a caller makes show up in this article.
        return gallery;
    }

    public void setGallery(List<String> gallery) {
        // The caller's list is kept as passed, not copied.
        this.gallery = gallery;
    }

    public List<TagModel> getTags() {
        return tags;
    }

    public void setTags(List<TagModel> tags) {
        this.tags = tags;
    }

        /**
         * This static class has only the implicit no-argument constructor, which
         * ArticleModel$VideoModel$$Parcelable.read uses before filling the fields.
         */
        @Parcel
    public static class VideoModel {

        /**
         * Package-private for the same direct access by its parcel wrapper. Here id is a String,
         * while the article's id is a long.
         */
        String id;
        String name;
        String source;
        String contentType;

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
