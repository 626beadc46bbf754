/*
 * Shows one community news article. The host passes a Parcels-wrapped ArticleModel in the
 * arguments, and onCreate unwraps it and gives it to the presenter. The screen is then filled
 * through the ComunityNewsDetailView methods: title, image or its hiding, HTML body, date and
 * gallery. Pull-to-refresh and the share button only forward to the presenter, while share
 * requests go out to the host activity through FragmentCallback. The loader callbacks keep the
 * swipe spinner and the base class progress bar from showing together.
 */
package com.zallatia.ui.comunity.detail.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallatia.R;
import com.zallatia.common.BaseFragment;
import com.zallatia.components.ComunityNewsDetailGalleryComponent;
import com.zallatia.components.utils.ComponentUtils;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.ArticleModel;
import com.zallatia.ui.comunity.detail.adapter.ComunityGalleryPagerAdapter;
import com.zallatia.ui.comunity.detail.presenter.ComunityNewsDetailPresenter;

import java.util.List;

import org.parceler.Parcels;

public class ComunityNewsDetailFragment extends BaseFragment<ComunityNewsDetailPresenter> implements ComunityNewsDetailView {

  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.title)
  TextView titleView;
  @BindView(R.id.image)
  AppCompatImageView imageView;
  @BindView(R.id.content)
  WebView contentView;
  @BindView(R.id.date)
  TextView dateView;
  @BindView(R.id.gallery)
  ComunityNewsDetailGalleryComponent galleryView;

  private FragmentCallback mCallbacks;
  private ComunityGalleryPagerAdapter mGalleryAdapter;
  private String mScreenName;

  public ComunityNewsDetailFragment() {
  }

  /**
   * Always sets a Bundle, even an empty one, so the fragment never lacks arguments; a caller must
   * still put the wrapped ArticleModel under the key ArticleModel.class.getSimpleName() for
   * onCreate to work.
   */
  public static ComunityNewsDetailFragment newInstance(Bundle arguments) {
    ComunityNewsDetailFragment fragment = new ComunityNewsDetailFragment();
    if (arguments == null) {
      arguments = new Bundle();
    }
    fragment.setArguments(arguments);
    return fragment;
  }

  /**
   * The host activity must implement FragmentCallback, so attaching fails at once with a
   * ClassCastException naming the activity rather than later when share is called.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      mCallbacks = (FragmentCallback) activity;
    } catch (final ClassCastException e) {
      throw new ClassCastException(activity.toString() + " must implement FragmentCallback");
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The article must be present under the simple class name key, because every later step in
    // onCreate reads from it.
    Parcelable parcelable = mArguments.getParcelable(ArticleModel.class.getSimpleName());
    ArticleModel articleModel = Parcels.unwrap(parcelable);
    // The screen name joins referer and title with no separator, so referer "news/" and title
    // "Fair" give "news/Fair".
    mScreenName = articleModel.getReferer() +  articleModel.getTitle();
    mPresenter.setArticleModel(articleModel);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupViews();
  }

  @Override
  public String getScreenName() {
    return mScreenName;
  }

  @Override
  public void drawGallery(List<String> images) {
    // A new adapter is built on every call, so a refresh replaces the whole gallery rather than
    // adding to it.
    mGalleryAdapter = new ComunityGalleryPagerAdapter(getActivity(), images);
    galleryView.setAdapter(mGalleryAdapter);
  }

  @Override
  public void drawTitle(String title) {
    titleView.setText(title);
  }

  @Override
  public void drawImage(String url) {
    imageView.setVisibility(View.VISIBLE);
    ComponentUtils.loadThumbnail(getActivity(), url, imageView);
  }

  @Override
  public void hideImage() {
    imageView.setVisibility(View.GONE);
  }

  @Override
  public void drawContent(String content) {
    // Fading edges and the horizontal bar are turned off and the background made transparent so
    // the HTML body blends into the layout; the body is then loaded from the string with empty
    // base and history URLs.
    this.contentView.setHorizontalFadingEdgeEnabled(false);
    this.contentView.setVerticalFadingEdgeEnabled(false);
    this.contentView.setHorizontalScrollBarEnabled(false);
    this.contentView.setBackgroundColor(Color.TRANSPARENT);
    this.contentView.getSettings().setJavaScriptEnabled(true);
    contentView.loadDataWithBaseURL("", content, "text/html", "UTF-8", "");
  }

  @Override
  public void drawLastUpdate(String lastUpdate) {
    dateView.setText(lastUpdate);
  }

  @Override
  public void share(String title, String url) {
    mCallbacks.shareArticle(title, url);
  }

  @Override
  public ComunityNewsDetailPresenter initializePresenter(Context context) {
    return new ComunityNewsDetailPresenter(context);
  }

  @Override
  protected void injectComponent(ActivityComponent component) {
    component.inject(this);
  }

  @Override
  public void articleNotFound() {
  }

  @Override
  public void onStartLoader() {
    // During a pull-to-refresh the swipe spinner already shows progress, so the progress bar
    // appears only for loads not started by the swipe.
    if (!mSwipeRefreshLayout.isRefreshing()) showProgressBar(getString(R.string.commons_loading));
  }

  @Override
  public void onFinishLoader() {
    // Clears both indicators, whichever one the load started with.
    mSwipeRefreshLayout.setRefreshing(false);
    hideProgressBar();
  }

  @Override
  public void onError(String msg) {
    showSnackMessage(msg);
  }

  @Override
  public void onError(String message, Throwable throwable) {
    // Only the message reaches the user; the throwable is not shown.
    showSnackMessage(message);
  }

  @OnClick(R.id.share)
  public void onShare(View view) {
    // The tap only asks the presenter; the fragment builds no share data itself.
    mPresenter.prepareToShare();
  }

  private void setupViews() {
    setupSwipeRefresh();
  }

  private void setupSwipeRefresh() {
    mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        mPresenter.onRefreshContent();
      }
    });
  }

  public interface FragmentCallback {

    void shareArticle(String title, String url);
  }
}
