/*
 * Declares the actions a news detail screen forwards to its presenter: supplying the article,
 * refreshing, sharing, Cast connection changes and video playback requests.
 */
package com.zallatia.ui.news.detail.presenter;

import com.google.android.gms.cast.framework.CastSession;
import com.zallatia.model.ArticleModel;

public interface INewsDetailPresenter {

    void setArticleModel(ArticleModel articleModel);

    void onRefreshContent();

    void prepareToShare();

    void castConnected(CastSession castSession);

    void castDisconnected();

    void onPlayPressed();

    void prepareToShareMinute();

    void onMinuteToMinuteVideoPlayPressed();
}
