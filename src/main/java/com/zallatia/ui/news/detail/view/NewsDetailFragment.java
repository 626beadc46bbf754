/*
 * Shows one news article: onCreate reads an ArticleModel from the fragment arguments and hands it
 * to NewsDetailPresenter, and the presenter then fills the screen through the NewsDetailView
 * methods (title, date, HTML body, tags, gallery, minute section and live video). Work that leaves
 * this screen is forwarded to the host activity through NewsDetailFragmentCallback, which is
 * captured in onAttach: related news, video players, the cast controller, sharing and the options
 * menu. Swipe-to-refresh, the share button and the minute-video header pass user actions back to
 * the presenter. A cast-session interceptor reports cast connection changes to the presenter as
 * well. The activity must implement the callback interface, and the arguments must hold the
 * wrapped article before onCreate runs.
 */
package com.zallatia.ui.news.detail.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.cast.framework.CastSession;
import com.ixvario.commons.util.Utils;
import com.ixvario.square.fragment.interceptor.manager.IInterceptorFragment;
import com.zallatia.R;
import com.zallatia.common.BaseFragment;
import com.zallatia.common.interceptor.CastSessionInterceptorImpl;
import com.zallatia.components.ComunityNewsDetailGalleryComponent;
import com.zallatia.components.MinuteListItemComponent;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.ArticleModel;
import com.zallatia.model.LiveVideoModel;
import com.zallatia.model.MinuteModel;
import com.zallatia.ui.comunity.detail.adapter.ComunityGalleryPagerAdapter;
import com.zallatia.ui.news.detail.presenter.NewsDetailPresenter;
import com.zallatia.utils.RecyclerViewUtils;

import java.util.List;

import org.parceler.Parcels;

public class NewsDetailFragment extends BaseFragment<NewsDetailPresenter>
        implements CastSessionInterceptorImpl.CastSessionInterceptorCallbacks, NewsDetailView {

    /**
     * Bundle key for the Parceler-wrapped article; it evaluates to "ArticleModel", so callers of
     * newInstance must store the article under exactly that key.
     */
    private static final String ARGUMENT_KEY_NEWS_MODEL = ArticleModel.class.getSimpleName();

    /**
     * A null bundle is replaced by an empty one, so setArguments always receives a bundle; the
     * caller still has to put the wrapped article under ARGUMENT_KEY_NEWS_MODEL, because onCreate
     * reads it without a check.
     */
    public static NewsDetailFragment newInstance(Bundle args) {
        NewsDetailFragment fragment = new NewsDetailFragment();
        args = (args == null) ? new Bundle() : args;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Implemented by the host activity; every navigation or activity-level action this fragment
     * does not perform itself goes through it.
     */
    public interface NewsDetailFragmentCallback {
        void onLoadCastController();

        void onLoadRelatedNews(String tag);

        void invalidateOptionsMenu();

        void onLoadVideoPlayer(LiveVideoModel liveVideoModel);

        void onLoadVideoPlayer(ArticleModel articleModel);

        void articleLoaded(ArticleModel articleModel);

        void shareArticle(String title, String link);
    }

    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.title) TextView titleView;
    @BindView(R.id.content) WebView contentView;
    @BindView(R.id.date) TextView dateView;
    @BindView(R.id.tags_container) View tagsContainerView;
    @BindView(R.id.tags) WebView tagsView;
    @BindView(R.id.minute_container_view) RelativeLayout mMinuteContainerView;
    @BindView(R.id.minute_view) MinuteListItemComponent mMinuteView;
    @BindView(R.id.minute_to_minute_video) View mMinuteVideoView;
    @BindView(R.id.minute_to_minute_content) WebView mMinuteVideoContentView;
    @BindView(R.id.gallery) ComunityNewsDetailGalleryComponent galleryView;

    /**
     * Set in onAttach, so every view method that delegates to the activity depends on attachment
     * having happened first.
     */
    private NewsDetailFragmentCallback mCallbacks;
    /**
     * Analytics screen name, built once in onCreate from the article's referer and title.
     */
    private String mScreenName;

    public NewsDetailFragment() {
        super();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Casting here makes a host without the callback interface fail at attach time, with a
        // message naming the activity, rather than at the first delegated call.
        try {
            mCallbacks = (NewsDetailFragmentCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement NewsDetailFragmentCallback");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mArguments comes from the base class; the article has to be present here, because its
        // referer and title are used straight away.
        ArticleModel articleModel = Parcels.unwrap(mArguments
                .getParcelable(ARGUMENT_KEY_NEWS_MODEL));
        // Plain concatenation with no separator: referer "home/" and title "Storm" give the screen
        // name "home/Storm".
        mScreenName = articleModel.getReferer() + articleModel.getTitle();
        // The presenter gets the article before the view exists; drawing happens later, when the
        // presenter calls the draw methods below.
        mPresenter.setArticleModel(articleModel);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public String getScreenName() {
        return mScreenName;
    }

    @Override
    public void articleNotFound() {

    }

    @Override
    public void articleLoaded(ArticleModel articleModel) {
        mCallbacks.articleLoaded(articleModel);
    }

    @Override
    public void loadCastController() {
        mCallbacks.onLoadCastController();
    }

    @Override
    public void loadVideoPlayer(ArticleModel articleModel) {
        mCallbacks.onLoadVideoPlayer(articleModel);
    }

    @Override
    public void loadVideoPlayer(LiveVideoModel liveVideoModel) {
        mCallbacks.onLoadVideoPlayer(liveVideoModel);
    }

    @Override
    public void onApplicationCastConnected(CastSession castSession) {
        mPresenter.castConnected(castSession);
    }

    @Override
    public void onApplicationCastDisconnected() {
        mPresenter.castDisconnected();
    }

    @Override
    public void drawTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void showMinuteSection() {
        mMinuteContainerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMinuteVideo() {
        mMinuteVideoView.setVisibility(View.VISIBLE);
    }

    @Override
    public void drawMinute(MinuteModel minuteModel) {
        mMinuteView.setHour(minuteModel.getHour());
        mMinuteView.setContent(minuteModel.getContent());
    }

    @Override
    public void drawContent(String content) {
        // Fading edges and the horizontal scrollbar are turned off and the background is made
        // transparent so the HTML sits inside the fragment layout; JavaScript is enabled before
        // loading so scripts in the article markup can run.
        contentView.setHorizontalFadingEdgeEnabled(false);
        contentView.setVerticalFadingEdgeEnabled(false);
        contentView.setHorizontalScrollBarEnabled(false);

        contentView.setBackgroundColor(Color.TRANSPARENT);
        contentView.getSettings().setJavaScriptEnabled(true);
        // The HTML string is loaded directly as UTF-8 text/html rather than fetched from a page
        // address.
        contentView.loadDataWithBaseURL("", content, "text/html", "UTF-8", "");
    }

    @Override
    public void drawGallery(List<String> listGalleryImg) {
        // Each call creates a new adapter that replaces any earlier one, so drawing again resets
        // the gallery to the given image list.
        mGalleryAdapter = new ComunityGalleryPagerAdapter(getActivity(), listGalleryImg);
        galleryView.setAdapter(mGalleryAdapter);
    }

    @Override
    public void drawTags(String tags) {
        // The tags block stays hidden until this method is called; unlike drawContent, this method
        // does not enable JavaScript.
        tagsContainerView.setVisibility(View.VISIBLE);
        tagsView.setHorizontalFadingEdgeEnabled(false);
        tagsView.setVerticalFadingEdgeEnabled(false);
        tagsView.setHorizontalScrollBarEnabled(false);

        tagsView.setBackgroundColor(Color.TRANSPARENT);
        tagsView.loadDataWithBaseURL("", tags, "text/html", "UTF-8", "");
        // Intercepts every link tap inside the tags markup.
        tagsView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                String scheme = getActivity().getResources().getString(R.string.scheme);
                // Only links whose scheme equals the app's R.string.scheme value are handled; the
                // tag is read from the "tag" query parameter, and related news is requested only
                // when Utils.hasValue accepts that tag.
                if (uri.getScheme().equals(scheme)) {
                    String tag = uri.getQueryParameter("tag");
                    if (Utils.hasValue(tag)) {
                        mCallbacks.onLoadRelatedNews(tag);
                    }
                }
                // Returning true for every URL stops the WebView from navigating, so links with
                // another scheme or without a tag do nothing.
                return true;
            }
        });
    }

    /**
     * Only the model's content is loaded; the cover image argument is not used.
     */
    @Override
    public void drawLiveVideo(LiveVideoModel liveVideoModel, String imageCover) {
        // Set up the same way as drawContent, JavaScript included, but the HTML comes from the
        // live video model's content.
        mMinuteVideoContentView.setHorizontalFadingEdgeEnabled(false);
        mMinuteVideoContentView.setVerticalFadingEdgeEnabled(false);
        mMinuteVideoContentView.setHorizontalScrollBarEnabled(false);

        mMinuteVideoContentView.setBackgroundColor(Color.TRANSPARENT);
        mMinuteVideoContentView.getSettings().setJavaScriptEnabled(true);
        mMinuteVideoContentView.loadDataWithBaseURL("", liveVideoModel.getContent(), "text/html", "UTF-8", "");
    }

    @Override
    public void drawLastUpdate(String lastUpdate) {
        dateView.setText(lastUpdate);
    }

    @Override
    public void share(String title, String link) {
        mCallbacks.shareArticle(title, link);
    }

    @Override
    public NewsDetailPresenter initializePresenter(Context context) {
        return new NewsDetailPresenter(context);
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void refreshOptionsMenu() {
        mCallbacks.invalidateOptionsMenu();
    }

    @Override
    public void onStartLoader() {
        // While the swipe spinner is already showing, the progress dialog is skipped, so a
        // pull-to-refresh shows one indicator instead of two.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            showProgressBar(getString(R.string.commons_loading));
        }
    }

    @Override
    public void onFinishLoader() {
        // Both indicators are cleared, because onStartLoader may have shown either one.
        mSwipeRefreshLayout.setRefreshing(false);
        hideProgressBar();
    }

    @Override
    public void onError(String error) {
        showSnackMessage(error);
    }

    @Override
    public void onError(String message, Throwable throwable) {
        // Only the message is shown; the throwable is not displayed.
        showSnackMessage(message);
    }

    @OnClick(R.id.share)
    public void onShare(View v) {
        // The presenter builds the title and link and returns them through share, which passes
        // them to the activity.
        mPresenter.prepareToShare();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.minute_to_minute_video_header)
    public void onMinuteToMinuteVideoPlayPressed() {
        mPresenter.onMinuteToMinuteVideoPlayPressed();
    }

    @SuppressWarnings("unused")
    public void onPlayPressed() {
        mPresenter.onPlayPressed();
    }

    @Override
    protected void addInterceptor(List<IInterceptorFragment> interceptors) {
        super.addInterceptor(interceptors);
        // The cast interceptor is registered with this fragment as its callbacks, so cast connect
        // and disconnect events reach onApplicationCastConnected and
        // onApplicationCastDisconnected, which forward them to the presenter.
        interceptors.add(new CastSessionInterceptorImpl(this));
    }

    private void setupViews() {
        setupSwipeRefresh();
    }

    private void setupSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Refreshing is delegated to the presenter; the spinner stays visible
                        // until onFinishLoader clears it.
                        mPresenter.onRefreshContent();
                    }
                }
        );
    }

    /**
     * Divider spacing comes from R.dimen.margin_size_10, converted to pixels for the current
     * screen density.
     */
    private DividerItemDecoration getVerticalDividerItemDecoration() {
        int horizontalSpaceInPixels = getResources()
                .getDimensionPixelSize(R.dimen.margin_size_10);
        return RecyclerViewUtils.getVerticalDividerItemDecoration(
                getActivity(),
                horizontalSpaceInPixels);
    }

    /**
     * Holds the adapter most recently created by drawGallery.
     */
    private ComunityGalleryPagerAdapter mGalleryAdapter;
}
