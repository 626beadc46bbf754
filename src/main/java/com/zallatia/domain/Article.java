/*
 * Mutable holder for one article's fields, written through setters and read through getters, with
 * no checks or logic in between. It nests a Video type for the article's attached video. Every
 * reference field stays null until it is set, while order reads 0 and hasMinuteToMinute reads
 * false.
 */
package com.zallatia.domain;

import android.net.Uri;

import java.util.List;

import org.joda.time.DateTime;

/**
 * A news article as the app uses it, mapped from ArticleEntity.
 */
public class Article {

    /**
     * The id is a boxed Long, so an article can have no id at all. The other domain types shown
     * use primitive long ids.
     */
    private Long id;
    private String title;
    private String subtitle;
    private String descripcion;
    private String section;
    /**
     * Plain int, so an unset order reads as 0, the same as an explicit 0.
     */
    private int order;
    private boolean hasMinuteToMinute;
    private DateTime pubDate;
    private Uri link;
    private Uri thumbnail;
    private Uri image;
    private List<String> gallery;
    private Video video;
    private List<Tag> tags;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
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

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isHasMinuteToMinute() {
        return hasMinuteToMinute;
    }

    public void setHasMinuteToMinute(boolean hasMinuteToMinute) {
        this.hasMinuteToMinute = hasMinuteToMinute;
    }

    public DateTime getPubDate() {
        return pubDate;
    }

    public void setPubDate(DateTime pubDate) {
        this.pubDate = pubDate;
    }

    public Uri getLink() {
        return link;
    }

    public void setLink(Uri link) {
        this.link = link;
    }

    public Uri getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Uri thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Uri getImage() {
        return image;
    }

    public void setImage(Uri image) {
        this.image = image;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show up in the
     * article.
     */
    public List<String> getGallery() {
        return gallery;
    }

    public void setGallery(List<String> gallery) {
        this.gallery = gallery;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public List<Tag> getTags() {
        return tags;
    }

    /**
     * Stores the given list reference, so later changes to that list change this article's tags.
     */
    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

        /**
         * The video attached to an article. Its id is a String, unlike the article's Long id, and
         * its fields are null until set.
         */
        public static class Video {

        private String id;
        private String name;
        private DateTime pubDate;
        private Uri image;
        private Uri source;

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

        public DateTime getPubDate() {
            return pubDate;
        }

        public void setPubDate(DateTime pubDate) {
            this.pubDate = pubDate;
        }

        public Uri getImage() {
            return image;
        }

        public void setImage(Uri image) {
            this.image = image;
        }

        public Uri getSource() {
            return source;
        }

        public void setSource(Uri source) {
            this.source = source;
        }
    }
}
