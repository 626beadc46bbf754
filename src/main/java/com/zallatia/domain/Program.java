/*
 * Mutable holder for one program, with two nested value types: Emision for its schedule and Video
 * for its latest video. ProgramRepositoryImpl emits it, search in ArticleRepositoryImpl mixes it
 * with articles, and EventRepositoryImpl writes its type after mapping guide events. The fields
 * hold whatever was set, without checks.
 */
package com.zallatia.domain;

import android.net.Uri;

import java.util.List;

import org.joda.time.DateTime;

/**
 * A TV or radio program with its emission schedule and latest video.
 */
public class Program {

    private long id;
    private String title;
    private String description;
    private String body;
    private int order;
    private String genre;
    private Uri thumbnail;
    /**
     * Can change after mapping, because EventRepositoryImpl overwrites it with TV or RADIO
     * according to the guide's channel type.
     */
    private Type type;
    private Emision emision;
    private Video video;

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

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public Uri getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Uri thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public Emision getEmision() {
        return emision;
    }

    public void setEmision(Emision emision) {
        this.emision = emision;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    /**
     * Kept apart from Channel.Type and Stream.Type although the constants match, and
     * EventRepositoryImpl converts between them explicitly. ProgramRepositoryImpl sends the
     * lower-case constant name to the API, so renaming a constant changes the requests.
     */
    public enum Type {
        TV, RADIO
    }

        /**
         * A program's schedule. The days and hours are kept as text lists exactly as given, with
         * nothing checking that they line up.
         */
        public static class Emision {

        private List<String> days;
        private List<String> hours;
        private DateTime pubDate;

        public List<String> getDays() {
            return days;
        }

        /**
         * Stores the list reference, so later changes to the caller's list show up here.
         */
        public void setDays(List<String> days) {
            this.days = days;
        }

        public List<String> getHours() {
            return hours;
        }

        public void setHours(List<String> hours) {
            this.hours = hours;
        }

        public DateTime getPubDate() {
            return pubDate;
        }

        public void setPubDate(DateTime pubDate) {
            this.pubDate = pubDate;
        }
    }

        /**
         * A different class from Article.Video: it has a title instead of a name, an extra
         * thumbnail Uri and a text id.
         */
        public static class Video {

        private String id;
        private String title;
        private DateTime pubDate;
        private Uri image;
        private Uri thumbnail;
        private Uri source;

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

        public Uri getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(Uri thumbnail) {
            this.thumbnail = thumbnail;
        }

        public Uri getSource() {
            return source;
        }

        public void setSource(Uri source) {
            this.source = source;
        }
    }
}
