/*
 * Mutable holder for one guide event. Every field is stored and returned as given.
 */
package com.zallatia.domain;

import android.net.Uri;

/**
 * One entry of a channel's programming guide.
 */
public class Event {

    private String name;
    private String category;
    /**
     * The hour is kept as text and never parsed here.
     */
    private String hour;
    /**
     * May be null. EventRepositoryImpl skips events without a program and sets the type of every
     * other event's program.
     */
    private Program program;
    /**
     * Primitive, so it reads false until set.
     */
    private boolean cast;
    private Uri link;
    private Uri image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public Program getProgram() {
        return program;
    }

    public void setProgram(Program program) {
        this.program = program;
    }

    public boolean isCast() {
        return cast;
    }

    public void setCast(boolean cast) {
        this.cast = cast;
    }

    public Uri getLink() {
        return link;
    }

    public void setLink(Uri link) {
        this.link = link;
    }

    public Uri getImage() {
        return image;
    }

    public void setImage(Uri image) {
        this.image = image;
    }
}
