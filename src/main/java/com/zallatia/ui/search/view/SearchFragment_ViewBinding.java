/*
 * Looks up the news_view RecyclerView in the inflated view and stores it in the fragment's
 * mNewsView, after the base class has done its own binding. unbind clears that field, then the
 * base bindings, and throws if it is called a second time.
 */
package com.zallatia.ui.search.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.zallatia.R;
import com.zallatia.common.BaseFragment_ViewBinding;

public class SearchFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SearchFragment target;

  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mNewsView = Utils.findRequiredViewAsType(source, R.id.news_view, "field 'mNewsView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsView = null;

    super.unbind();
  }
}
