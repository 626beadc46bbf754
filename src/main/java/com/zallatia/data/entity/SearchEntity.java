/*
 * Groups search results into three lists: articles, TV programs and radio programs. It has plain
 * getters and setters that store and return the lists as given. The package-private fields stay
 * null until they are set.
 */
package com.zallatia.data.entity;

import java.util.List;

public class SearchEntity {

    List<ArticleEntity> articleEntityList;
    List<ProgramEntity> programTVEntityList;
    List<ProgramEntity> programRadioEntityList;

    public List<ArticleEntity> getArticleEntityList() {
        return articleEntityList;
    }

    public void setArticleEntityList(List<ArticleEntity> articleEntityList) {
        this.articleEntityList = articleEntityList;
    }

    public List<ProgramEntity> getProgramTVEntityList() {
        return programTVEntityList;
    }

    public void setProgramTVEntityList(List<ProgramEntity> programTVEntityList) {
        this.programTVEntityList = programTVEntityList;
    }

    public List<ProgramEntity> getProgramRadioEntityList() {
        return programRadioEntityList;
    }

    public void setProgramRadioEntityList(List<ProgramEntity> programRadioEntityList) {
        this.programRadioEntityList = programRadioEntityList;
    }
}
