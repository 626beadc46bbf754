/*
 * Plain mutable holder for one channel with a TV or radio type.
 */
package com.zallatia.domain;

import android.net.Uri;

/**
 * A TV or radio channel whose events make up the programming guide.
 */
public class Channel {

    private long id;
    private String name;
    private Uri icon;
    private Type type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Uri getIcon() {
        return icon;
    }

    public void setIcon(Uri icon) {
        this.icon = icon;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * ChannelRepositoryImpl filters channels by this type, and EventRepositoryImpl turns it into a
     * Program.Type for guide events.
     */
    public enum Type {
        TV, RADIO
    }
}
