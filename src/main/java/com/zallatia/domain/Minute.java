/*
 * Mutable holder for one entry of minute-by-minute coverage. It keeps both a content and a
 * clean-content string and a kind from the Type enum, with no logic of its own.
 */
package com.zallatia.domain;

import android.net.Uri;

import org.joda.time.DateTime;

/**
 * An entry of an article's minute-by-minute coverage.
 */
public class Minute {

    private long id;
    /**
     * A second long value besides id. Both read 0 until set.
     */
    private long reference;
    private String content;
    private String cleanContent;
    private Uri link;
    private int order;
    /**
     * Spelled pubdate with a lower-case d, unlike pubDate elsewhere, so its accessors are
     * getPubdate and setPubdate.
     */
    private DateTime pubdate;
    private Type type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getReference() {
        return reference;
    }

    public void setReference(long reference) {
        this.reference = reference;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCleanContent() {
        return cleanContent;
    }

    public void setCleanContent(String cleanContent) {
        this.cleanContent = cleanContent;
    }

    public Uri getLink() {
        return link;
    }

    public void setLink(Uri link) {
        this.link = link;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public DateTime getPubdate() {
        return pubdate;
    }

    public void setPubdate(DateTime pubdate) {
        this.pubdate = pubdate;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Only two kinds exist. A type field left unset is null and matches neither.
     */
    public enum Type {
        TWITTER, TEXT
    }
}
