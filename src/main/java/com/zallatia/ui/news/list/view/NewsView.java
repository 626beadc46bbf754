/*
 * Calls the news presenter makes on the list screen, added to those that ILoaderView declares.
 */
package com.zallatia.ui.news.list.view;

import com.ixvario.mvp.view.ILoaderView;
import com.zallatia.model.ArticleModel;

import java.util.List;

/**
 * Methods for use in NewsFragment class
 */
public interface NewsView extends ILoaderView {

    void drawArticles(List<ArticleModel> articleModelList);

    void drawMoreArticles(List<ArticleModel> articleModelList);

    void articlesNotFound();
}
