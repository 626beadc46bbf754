/*
 * Screen operations the home presenter calls: draw both pagers at a given page, show the Cast
 * controller, refresh the menu, and report whether the live TV or radio stream is ready.
 */
package com.zallatia.ui.home.view;

import com.ixvario.mvp.view.ILoaderView;
import com.zallatia.model.ArticleModel;
import com.zallatia.model.HomeProgramModel;
import com.zallatia.model.StreamModel;

import java.util.List;

public interface HomeView extends ILoaderView {
    void drawArticles(List<ArticleModel> articles, int position);

    void drawPrograms(List<HomeProgramModel> programs, int position);

    void loadCastController();

    void refreshOptionsMenu();

    void streamTVReady(StreamModel stream);

    void streamRadioReady(StreamModel stream);

    void streamTVNotReady();

    void streamRadioNotReady();
}
