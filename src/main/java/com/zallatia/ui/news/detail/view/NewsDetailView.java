/*
 * The contract the news detail presenter uses to drive its screen: the draw methods fill
 * individual parts of the article, the show methods reveal hidden sections, and the remaining
 * calls ask the view to pass navigation, playback, sharing and menu refreshes to its host.
 */
package com.zallatia.ui.news.detail.view;

import com.ixvario.mvp.view.ILoaderView;
import com.zallatia.model.ArticleModel;
import com.zallatia.model.LiveVideoModel;
import com.zallatia.model.MinuteModel;

import java.util.List;

public interface NewsDetailView extends ILoaderView {

    void articleNotFound();

    void articleLoaded(ArticleModel articleModel);

    void loadCastController();

    void loadVideoPlayer(ArticleModel articleModel);

    void loadVideoPlayer(LiveVideoModel liveVideoModel);

    void drawTitle(String title);

    void showMinuteSection();

    void showMinuteVideo();

    void drawMinute(MinuteModel minuteModel);

    void drawContent(String content);

    void drawGallery(List<String> listGalleryImg);

    void drawTags(String tags);

    /**
     * The view may use the model, the cover image, or both to render the live video.
     */
    void drawLiveVideo(LiveVideoModel liveVideoModel, String imageCover);

    void drawLastUpdate(String lastUpdate);

    void share(String title, String link);

    void refreshOptionsMenu();

}
