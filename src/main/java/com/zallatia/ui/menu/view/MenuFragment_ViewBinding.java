/*
 * Binds the menu_view RecyclerView into MenuFragment.mMenuView with ButterKnife, after the base
 * binding has bound its own views. unbind clears the field again.
 */
package com.zallatia.ui.menu.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.zallatia.R;
import com.zallatia.common.BaseFragment_ViewBinding;

public class MenuFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MenuFragment target;

  public MenuFragment_ViewBinding(MenuFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mMenuView = Utils.findRequiredViewAsType(source, R.id.menu_view, "field 'mMenuView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MenuFragment target = this.target;
    // Unbinding twice is an error: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuView = null;

    super.unbind();
  }
}
