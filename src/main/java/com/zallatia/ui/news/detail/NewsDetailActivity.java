/*
 * Hosts a NewsDetailFragment for one article under a collapsing app bar with a featured image. It
 * turns the fragment's callbacks into navigation through NavigationHelper. The article passed in
 * the extras is drawn into the featured image as soon as the views exist, and drawn again when the
 * fragment reports articleLoaded. The offset listener is added in onResume and removed in onPause,
 * so it runs only while the activity is in the foreground. Tapping the toolbar logo sets
 * RESULT_GO_HOME and finishes.
 */
package com.zallatia.ui.news.detail;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zallatia.R;
import com.zallatia.common.BaseActivity;
import com.zallatia.components.FeaturedDetailComponent;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.ArticleModel;
import com.zallatia.model.LiveVideoModel;
import com.zallatia.ui.news.detail.view.NewsDetailFragment;
import com.zallatia.utils.NavigationHelper;

import org.parceler.Parcels;

import timber.log.Timber;

public class NewsDetailActivity extends BaseActivity<NewsDetailFragment>
        implements AppBarLayout.OnOffsetChangedListener, NewsDetailFragment.NewsDetailFragmentCallback {

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.appbar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbarLayout;

    @BindView(R.id.featured_container)
    FeaturedDetailComponent featuredImage;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.news_detail_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAppBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAppBarLayout.removeOnOffsetChangedListener(this);
    }

    // ---
    // --- FRAGMENT (CONTENT)
    // ---
    @Override
    public NewsDetailFragment onCreateContentFragment() {
        // The content fragment receives the same mExtras that the activity reads the article from.
        return NewsDetailFragment.newInstance(mExtras);
    }

    // ---
    // --- INJECT COMPONENT
    // ---
    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    // ---
    // --- OnOffsetChangedListener
    // ---
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Only logs the app bar offset. verticalOffset is 0 when the bar is fully expanded and
        // grows more negative as it collapses.
        Timber.d("[onOffsetChanged] %d", verticalOffset);
    }

    /**
     * RESULT_GO_HOME tells the caller the logo was tapped, not back; the caller must check for
     * this same value.
     */
    @OnClick(R.id.toolbar_logo)
    public void onLogoSelected() {
        setResult(NavigationHelper.RESULT_GO_HOME);
        finish();
    }

    @Override
    public void articleLoaded(ArticleModel article) {
        // Redraws the featured image from the fragment's loaded article, replacing what
        // setupFeaturedDetailComponent drew from the extras.
        drawFeaturedDetail(article);
    }

    // Setup Views
    private void setupViews() {
        setupFeaturedDetailComponent();
        setupAppBarLayout();
    }

    private void setupAppBarLayout() {
        // The back arrow and its finish() listener are set only when a support action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            mToolbarView.setNavigationOnClickListener(v -> finish());
        }
    }

    private void setupFeaturedDetailComponent() {
        // The article is read from the extras under the key "ArticleModel", the simple class name,
        // so the caller must store it under that key.
        ArticleModel article =
                Parcels.unwrap(mExtras.getParcelable(ArticleModel.class.getSimpleName()));
        drawFeaturedDetail(article);
    }

    private void drawFeaturedDetail(ArticleModel article) {
        // Does nothing when there is no article or when the featured view is not bound.
        if (article != null && featuredImage != null) {
            featuredImage.loadImage(article.getImage());
            if (article.hasVideo()) {
                featuredImage.showPlay();
                // For video articles the whole featured image becomes the play button, and taps
                // are forwarded to the fragment. A tap is ignored while mFragment is null.
                featuredImage.setOnClickListener(v -> {
                    if (mFragment != null) mFragment.onPlayPressed();
                });
            } else {
                featuredImage.hidePlay();
            }
        }
    }

    @Override
    public void onLoadVideoPlayer(ArticleModel article) {
        NavigationHelper.loadVideoPlayer(this, mExtras, article);
    }

    @Override
    public void onLoadVideoPlayer(LiveVideoModel video) {
        NavigationHelper.loadVideoPlayer(this, mExtras, video);
    }

    @Override
    public void onLoadCastController() {
        NavigationHelper.loadCastControllerActivity(this, mExtras);
    }

    @Override
    public void onLoadRelatedNews(String tag) {
        // Unlike the other navigation calls, this one passes the intent's own extras instead of
        // mExtras.
        NavigationHelper.loadRelatedNews(this, getIntent().getExtras(), tag);
    }

    @Override
    public void shareArticle(String title, String link) {
        NavigationHelper.shareContent(this, title, link);
    }
}
