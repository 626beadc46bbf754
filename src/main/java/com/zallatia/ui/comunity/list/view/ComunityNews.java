/*
 * View contract for the community list: loader callbacks, plus drawing articles or a no-results
 * state.
 */
package com.zallatia.ui.comunity.list.view;

import com.ixvario.mvp.view.ILoaderView;
import com.zallatia.model.ArticleModel;

import java.util.List;

public interface ComunityNews extends ILoaderView {

    void drawArticles(List<ArticleModel> articleCollection);

    void articlesNotFound();

}
