/*
 * Binds the swipe-refresh layout and the RecyclerView of NewsFragment to their fields by view id,
 * after the base class binds its own views. unbind nulls them before the base class unbinds.
 */
package com.zallatia.ui.news.list.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.zallatia.R;
import com.zallatia.common.BaseFragment_ViewBinding;

public class NewsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewsFragment target;

  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type fails here at bind time, rather than surfacing
    // later as a null field.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mNewsView = Utils.findRequiredViewAsType(source, R.id.news_view, "field 'mNewsView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // A second call to unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mNewsView = null;

    super.unbind();
  }
}
