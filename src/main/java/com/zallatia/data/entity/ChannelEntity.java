package com.zallatia.data.entity;

/**
 * A channel as the server sends it; type is set by the gateway from the key it came under.
 */
public class ChannelEntity {

    /**
     * A long, like the ids the service paths take.
     */
    private long id;
    private String channel;
    private String icon;
    /**
     * Not read from the channel object; it stays null until the gateway sets it.
     */
    private String type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
