/*
 * Binds ComunityNewsFragment's two @BindView fields to the views with matching ids, after the base
 * fragment's bindings, and clears them on unbind.
 */
package com.zallatia.ui.comunity.list.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.zallatia.R;
import com.zallatia.common.BaseFragment_ViewBinding;

public class ComunityNewsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ComunityNewsFragment target;

  public ComunityNewsFragment_ViewBinding(ComunityNewsFragment target, View source) {
    // Calls super first, so the base fragment's views are bound before this fragment's own views.
    super(target, source);

    this.target = target;

    // Throws if the id is missing from source or the view is not of the requested type, so a
    // layout mismatch fails at bind time.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mNewsView = Utils.findRequiredViewAsType(source, R.id.news_view, "field 'mNewsView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ComunityNewsFragment target = this.target;
    // A second unbind is rejected. Clearing target first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mNewsView = null;

    // The base bindings are cleared last, the reverse of the order they were bound in.
    super.unbind();
  }
}
