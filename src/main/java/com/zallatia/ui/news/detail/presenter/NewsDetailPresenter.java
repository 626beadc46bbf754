/*
 * Drives a news article detail screen. Starting from the ArticleModel passed to setArticleModel,
 * it fetches the full article by id on a new thread, receives the results on the main thread, maps
 * them to models and pushes them to the NewsDetailView. When the loaded article is flagged with
 * minute-by-minute coverage, two more fetches start, one for the latest minute and one for a live
 * video, both keyed by the same id. Each fetch's Subscription is stored in a field, registered
 * with addSubscription and removed on completion. A Cast session set by castConnected decides
 * whether pressing play sends the article video to a Cast receiver or opens the local player.
 */
package com.zallatia.ui.news.detail.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.ixvario.commons.util.Utils;
import com.zallatia.R;
import com.zallatia.application.AppAplication;
import com.zallatia.common.BasePresenter;
import com.zallatia.domain.Article;
import com.zallatia.domain.LiveVideo;
import com.zallatia.domain.Minute;
import com.zallatia.domain.interactor.DefaultSubscriber;
import com.zallatia.domain.interactor.GetArticleUseCase;
import com.zallatia.domain.interactor.GetLiveVideoUseCase;
import com.zallatia.domain.interactor.GetMinuteUseCase;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.ArticleModel;
import com.zallatia.model.LiveVideoModel;
import com.zallatia.model.MinuteModel;
import com.zallatia.model.TagModel;
import com.zallatia.model.mapper.ArticleModelDataMapper;
import com.zallatia.model.mapper.LiveVideoModelDataMapper;
import com.zallatia.model.mapper.MinuteModelDataMapper;
import com.zallatia.ui.news.detail.view.NewsDetailView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewsDetailPresenter extends BasePresenter<NewsDetailView> implements INewsDetailPresenter {

    @Inject
    GetArticleUseCase mGetArticleUseCase;

    @Inject
    ArticleModelDataMapper mArticleModelDataMapper;

    @Inject
    GetMinuteUseCase mGetMinuteUseCase;

    @Inject
    MinuteModelDataMapper mMinuteModelDataMapper;

    @Inject
    LiveVideoModelDataMapper mLiveVideoModelDataMapper;

    @Inject
    GetLiveVideoUseCase mGetLiveVideoUseCase;

    /**
     * Stored so the matching subscriber's onCompleted can pass the same Subscription to
     * removeSubscription; it is reassigned on every load or refresh.
     */
    private Subscription mArticleSubscription;
    /**
     * First set by setArticleModel, whose id keys the fetch, then replaced by the fully mapped
     * article once the fetch returns.
     */
    private ArticleModel mArticleModel;
    private Subscription mMinuteSubscription;
    /**
     * Last minute received by MinuteSubscriber; prepareToShareMinute reads its link, so a minute
     * must have arrived before that call.
     */
    private Minute mMinute;
    /**
     * Mapped live video whose image is taken from the article; onMinuteToMinuteVideoPlayPressed
     * hands it to the player.
     */
    private LiveVideoModel mLiveVideoModel;
    private Subscription mLiveVideoSubscription;

    /**
     * Non-null only between castConnected and castDisconnected; onPlayPressed uses it to choose
     * Cast over local playback.
     */
    private CastSession mCastSession;

    public NewsDetailPresenter(Context context) {
        super(context);
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void setArticleModel(ArticleModel articleModel) {
        this.mArticleModel = articleModel;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Public Methods
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onViewLoaded() {
        // The loader is shown before the request and hidden by ArticleSubscriber on completion or
        // error. The fetch runs on a new thread and results come back on the main thread, so the
        // subscriber can touch the view. mArticleModel must already be set, because its id keys
        // the request.
        showViewLoading();
        mArticleSubscription = mGetArticleUseCase.execute(mArticleModel.getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewsDetailPresenter.ArticleSubscriber());
        addSubscription(mArticleSubscription);
    }

    @Override
    public void onRefreshContent() {
        // Repeats the onViewLoaded request; the new result goes through drawArticleInView again
        // and overwrites mArticleModel.
        showViewLoading();
        mArticleSubscription = mGetArticleUseCase.execute(mArticleModel.getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewsDetailPresenter.ArticleSubscriber());
        addSubscription(mArticleSubscription);
    }

    @Override
    public void prepareToShare() {
        Resources resources = mContext.getResources();
        // For title T and app name N, the subject reads "T [N]" and the text is "T " followed by
        // the article link.
        String subject = mArticleModel.getTitle() + " [" + resources.getString(R.string.app_name) + "]";
        String text = mArticleModel.getTitle() + " " + mArticleModel.getLink();
        mView.share(subject, text);
    }

    @Override
    public void castConnected(CastSession session) {
        this.mCastSession = session;
        // Asks the view to rebuild its options menu once the stored session has changed.
        refreshOptionsMenu();
    }

    @Override
    public void castDisconnected() {
        this.mCastSession = null;
        refreshOptionsMenu();
    }

    @Override
    public void onPlayPressed() {
        // With a connected session that has a remote media client, the video goes to the receiver;
        // otherwise the article's video opens in the local player.
        if (mCastSession != null && mCastSession.getRemoteMediaClient() != null) {
            showViewLoading();
            final RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
            // The listener is registered before the load so it catches the first status update. It
            // then hides the loader, opens the cast controller and removes itself, so later status
            // updates do nothing more.
            remoteMediaClient.addListener(new RemoteMediaClient.Listener() {
                @Override
                public void onStatusUpdated() {
                    hideViewLoading();
                    loadCastController();
                    remoteMediaClient.removeListener(this);
                }

                @Override
                public void onMetadataUpdated() {

                }

                @Override
                public void onQueueStatusUpdated() {

                }

                @Override
                public void onPreloadStatusUpdated() {

                }

                @Override
                public void onSendingRemoteMediaRequest() {

                }

                @Override
                public void onAdBreakStatusUpdated() {

                }
            });
            // The article's video source is resolved through a Kaltura session; the media is
            // loaded only when that session reports a url, with autoplay set to true.
            AppAplication.getInstance().initKalturaSession(mArticleModel.getVideo().getSource(), new AppAplication.KalturaSourceSessionCallback() {
                @Override
                public void onLoadUrl(String url) {
                    remoteMediaClient.load(buildMediaInfo(mArticleModel, url), true);
                }
            });
        } else {
            loadVideoPlayer(mArticleModel);
        }

    }

    @Override
    public void prepareToShareMinute() {
        Resources resources = mContext.getResources();
        String subject = mArticleModel.getTitle() + " [" + resources.getString(R.string.app_name) + "]";
        // Uses the same subject as prepareToShare, but the text carries the latest minute's link
        // instead of the article link.
        String text = mArticleModel.getTitle() + " " + mMinute.getLink();
        mView.share(subject, text);
    }

    @Override
    public void onMinuteToMinuteVideoPlayPressed() {
        loadVideoPlayer(mLiveVideoModel);
    }

    private MediaInfo buildMediaInfo(ArticleModel articleModel, String url) {
        // The metadata carries the article's subtitle, title and image to the receiver; the image
        // string is parsed into a Uri for WebImage.
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, articleModel.getSubtitle());
        movieMetadata.putString(MediaMetadata.KEY_TITLE, articleModel.getTitle());
        movieMetadata.addImage(new WebImage(Uri.parse(articleModel.getImage())));

        // The content id is the url the Kaltura session resolved from the article's video source.
        return new MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/mp4")
                .setMetadata(movieMetadata)
                .build();
    }

    private void loadCastController() {
        if (mView != null) {
            mView.loadCastController();
        }
    }

    private void loadVideoPlayer(LiveVideoModel liveVideoModel) {
        if (mView != null) {
            mView.loadVideoPlayer(liveVideoModel);
        }
    }

    private void loadVideoPlayer(ArticleModel articleModel) {
        if (mView != null) {
            mView.loadVideoPlayer(articleModel);
        }
    }

    private void drawMinute(Minute minute) {
        MinuteModel model = mMinuteModelDataMapper.transform(minute);

        if (mView != null) {
            mView.drawMinute(model);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Private Methods
    ///////////////////////////////////////////////////////////////////////////

    private void drawArticle(ArticleModel article) {
        // The minute and live video fetches start only for articles flagged with minute coverage,
        // and they are started before the rest of the article is drawn.
        if (article.isHasMinute()) {
            loadMinuteByMinute(article);
            loadLiveVideo(article);
        }
        if (mView != null) {
            mView.drawTitle(article.getTitle());
            drawContent(article.getDescripcion());
            // drawGallery is skipped when the gallery list is null or empty.
            if (article.getGallery() != null && !article.getGallery().isEmpty()) {
                mView.drawGallery(article.getGallery());
            }
            mView.drawLastUpdate(article.getLastUpdated());
            drawTags(article.getTags());
        }
    }

    private void loadMinuteByMinute(ArticleModel article) {
        mMinuteSubscription = mGetMinuteUseCase.execute(article.getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewsDetailPresenter.MinuteSubscriber());
        addSubscription(mMinuteSubscription);
    }

    private void loadLiveVideo(ArticleModel article) {
        mLiveVideoSubscription = mGetLiveVideoUseCase.execute(article.getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewsDetailPresenter.LiveVideoSubscriber());
        addSubscription(mLiveVideoSubscription);
    }

    private void drawContent(String content) {
        if (mView != null) {
            // The style is prepended to the HTML so images keep their aspect ratio and never grow
            // wider than the content area.
            String layout = "<style>" +
                    "img" +
                    "{" +
                    "display: inline;" +
                    "height: auto;" +
                    "max-width: 100%;" +
                    "}" +
                    "</style>";
            mView.drawContent(layout + content);
        }
    }

    private void drawTags(List<TagModel> tags) {
        StringBuffer stringBuilder = new StringBuffer();
        if (tags != null && !tags.isEmpty()) {
            String scheme;
            int index = 0;
            boolean last;
            for (TagModel tagModel : tags) {
                // The pre-increment makes index the 1-based count of tags seen so far. With two
                // tags it is 1, then 2, so only the second tag equals the size and gets no
                // trailing separator.
                last = tags.size() == ++index;
                scheme = mContext.getString(R.string.scheme);

                stringBuilder.append("<a href='" + scheme + "://open?tag=" + tagModel.getSlug() + "'>" + tagModel.getName() + "</a>");
                if (!last) {
                    stringBuilder.append(" | ");
                }

            }
        }
        // The tags reach the view only when Utils.hasValue accepts the buffer and a view is
        // attached; with no tags the buffer stays empty.
        if (Utils.hasValue(stringBuilder) && mView != null) {
            mView.drawTags(stringBuilder.toString());
        }
    }

    private void showViewLoading() {
        if (mView != null) {
            mView.onStartLoader();
        }
    }

    private void hideViewLoading() {
        if (mView != null) {
            mView.onFinishLoader();
        }
    }

    private void showMinuteVideo() {
        if (mView != null) {
            mView.showMinuteVideo();
        }
    }

    private void showMinuteSection() {
        if (mView != null) {
            mView.showMinuteSection();
        }
    }

    private void drawArticleInView(Article article) {
        // The fetched article replaces the model from setArticleModel, so later share, play and
        // cast calls use the full data.
        this.mArticleModel = mArticleModelDataMapper.transform(article);
        if (mView != null) {
            mView.articleLoaded(mArticleModel);
        }
        // drawArticle runs even with no view attached, so the minute and live video fetches still
        // start.
        drawArticle(mArticleModel);
    }

    private void drawLiveVideo(LiveVideo video) {
        this.mLiveVideoModel = mLiveVideoModelDataMapper.transform(video);
        // Both the model's image and the cover passed to the view come from the article image.
        this.mLiveVideoModel.setImage(mArticleModel.getImage());
        showMinuteVideo();
        drawLiveVideo(mLiveVideoModel, mArticleModel != null ? mArticleModel.getImage() : "");
    }

    private void drawLiveVideo(LiveVideoModel model, String imageCover) {
        if (mView != null) {
            mView.drawLiveVideo(model, imageCover);
        }
    }

    private void drawNoResultsInView() {
        if (mView != null) {
            mView.articleNotFound();
        }
    }

    private void refreshOptionsMenu() {
        if (mView != null) {
            mView.refreshOptionsMenu();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Private Classes
    ///////////////////////////////////////////////////////////////////////////

    private final class ArticleSubscriber extends DefaultSubscriber<Article> {

        @Override
        public void onCompleted() {
            // Completion removes the subscription from tracking and hides the loader; an error
            // instead hides the loader and reports the article as not found.
            removeSubscription(mArticleSubscription);
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            drawNoResultsInView();
        }

        @Override
        public void onNext(Article article) {
            // A null article is handled the same way as a missing one.
            if (article != null) {
                drawArticleInView(article);
            } else {
                drawNoResultsInView();
            }
        }
    }

    private final class MinuteSubscriber extends DefaultSubscriber<Minute> {

        @Override
        public void onCompleted() {
            removeSubscription(mMinuteSubscription);
        }

        @Override
        public void onNext(Minute minute) {
            if (minute != null) {
                // Only non-null minutes are kept, shown and drawn; a null one leaves the previous
                // minute and the section state unchanged.
                mMinute = minute;
                showMinuteSection();
                drawMinute(minute);
            }
        }
    }

    private final class LiveVideoSubscriber extends DefaultSubscriber<LiveVideo> {

        @Override
        public void onCompleted() {
            removeSubscription(mLiveVideoSubscription);
        }

        @Override
        public void onNext(LiveVideo liveVideo) {
            // Null results are ignored, so the minute video is shown only after a real live video
            // arrives.
            if (liveVideo != null) {
                drawLiveVideo(liveVideo);
            }
        }
    }
}
