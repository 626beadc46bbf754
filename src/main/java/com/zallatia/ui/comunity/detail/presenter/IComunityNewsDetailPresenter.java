/*
 * Contract of the community article detail presenter; setArticleModel must precede refresh or
 * share.
 */
package com.zallatia.ui.comunity.detail.presenter;

import com.zallatia.model.ArticleModel;

public interface IComunityNewsDetailPresenter {
  void setArticleModel(ArticleModel articleModel);

  void prepareToShare();

  void onRefreshContent();
}
