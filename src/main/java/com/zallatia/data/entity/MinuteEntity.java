/*
 * Holds one minute-by-minute entry; the minute endpoint of the service returns this type directly,
 * so a converter registered after JSONConverterFactory builds it. All fields stay strings as sent.
 */
package com.zallatia.data.entity;

/**
 * A minute-by-minute entry as the server sends it.
 */
public class MinuteEntity {

    private String id;
    private String reference;
    /**
     * May hold markup: the list item component parses its text as HTML before showing it.
     */
    private String content;
    /**
     * A second form of the text, kept beside content; nothing here derives one from the other.
     */
    private String cleancontent;
    private String shareUrl;
    /**
     * A string, so sorting by it compares text: "10" sorts before "9" unless parsed as a number
     * first.
     */
    private String order;
    private String date;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCleancontent() {
        return cleancontent;
    }

    public void setCleancontent(String cleancontent) {
        this.cleancontent = cleancontent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
