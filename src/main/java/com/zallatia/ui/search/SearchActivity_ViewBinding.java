/*
 * Finds the required EditText with id search_view under a root view and assigns it to the
 * activity's mSearchView, after the base binding runs; unbind clears it and throws if called
 * twice.
 */
package com.zallatia.ui.search;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.zallatia.R;
import com.zallatia.common.BaseActivity_ViewBinding;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", EditText.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;

    super.unbind();
  }
}
