package com.zallatia.model;

/**
 * A minute-by-minute entry as the article detail shows it.
 */
public class MinuteModel {

    /**
     * The hour is kept as text as the entry shows it; nothing here parses it.
     */
    private String hour;
    private String content;

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
