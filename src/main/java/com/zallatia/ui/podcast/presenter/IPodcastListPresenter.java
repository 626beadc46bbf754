/*
 * Inputs that choose which podcast list the presenter asks for.
 */
package com.zallatia.ui.podcast.presenter;

public interface IPodcastListPresenter {

    void setSection(String sectionId);

    void setProgramId(long programId);

}
