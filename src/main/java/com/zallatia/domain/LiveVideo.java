package com.zallatia.domain;

import android.net.Uri;

/**
 * The live video of an article with minute-by-minute coverage.
 */
public class LiveVideo {

    /**
     * Stays 0 until setId succeeds.
     */
    private long id;
    private Uri source;
    private Uri stream;
    private String content;

    public long getId() {
        return id;
    }

    /**
     * The server sends the id as text; a non-numeric one throws NumberFormatException.
     */
    public void setId(String id) {
        // A null id also throws NumberFormatException. A leading '+' or '-' is accepted;
        // surrounding whitespace is not.
        this.id = Long.parseLong(id);
    }

    public Uri getSource() {
        return source;
    }

    public void setSource(Uri source) {
        this.source = source;
    }

    public Uri getStream() {
        return stream;
    }

    public void setStream(Uri stream) {
        this.stream = stream;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
