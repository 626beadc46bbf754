/*
 * Plain mutable holder for one guide entry: hour, name, category and thumbnail strings, a cast
 * flag and a linked ProgramModel, each with a getter and setter. It has no @Parcel annotation and
 * keeps its fields private.
 */
package com.zallatia.model;

/**
 * A programming guide entry as the guide shows it.
 */
public class EventModel {

    private String hour;
    private String name;
    private String category;
    private String thumbnail;
    /**
     * Starts false, and programModel starts null, until a setter runs.
     */
    private boolean cast;
    private ProgramModel programModel;

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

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

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public boolean isCast() {
        return cast;
    }

    public void setCast(boolean cast) {
        this.cast = cast;
    }

    public ProgramModel getProgramModel() {
        return programModel;
    }

    public void setProgramModel(ProgramModel programModel) {
        this.programModel = programModel;
    }
}
