/*
 * Binds the coordinator, app bar, collapsing toolbar and featured image fields of
 * NewsDetailActivity with ButterKnife, and routes taps on toolbar_logo to onLogoSelected. Every
 * view is looked up as required, so a missing id or a wrong type fails in the constructor. unbind
 * nulls those fields, detaches the logo listener and then lets the base binding clear its own
 * views; calling it twice throws.
 */
package com.zallatia.ui.news.detail;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zallatia.R;
import com.zallatia.common.BaseActivity_ViewBinding;
import com.zallatia.components.FeaturedDetailComponent;

public class NewsDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewsDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View toolbarLogoView;

  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.featuredImage = Utils.findRequiredViewAsType(source, R.id.featured_container, "field 'featuredImage'", FeaturedDetailComponent.class);
    View view = Utils.findRequiredView(source, R.id.toolbar_logo, "method 'onLogoSelected'");
    toolbarLogoView = view;
    // The debouncing listener drops a tap that closely follows the previous one, so a double tap
    // does not call onLogoSelected twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoSelected();
      }
    });
  }

  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoordinatorLayout = null;
    target.mAppBarLayout = null;
    target.mCollapsingToolbarLayout = null;
    target.featuredImage = null;

    toolbarLogoView.setOnClickListener(null);
    toolbarLogoView = null;

    super.unbind();
  }
}
