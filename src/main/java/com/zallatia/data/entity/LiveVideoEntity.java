/*
 * Holds the live video object of an article's live answer, filled by Gson from matching keys.
 */
package com.zallatia.data.entity;

/**
 * The "directo" object of an article's live video answer.
 */
public class LiveVideoEntity {

    private String id;
    /**
     * url and stream are separate addresses; neither is derived from the other here.
     */
    private String url;
    private String stream;
    /**
     * Kept as sent.
     */
    private String text;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
