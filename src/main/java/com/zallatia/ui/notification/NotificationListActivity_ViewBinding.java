/*
 * Connects the toolbar logo's click to NotificationListActivity.onLogoSelected, after the base
 * class binds its own views. unbind detaches that listener again.
 */
package com.zallatia.ui.notification;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallatia.R;
import com.zallatia.common.BaseActivity_ViewBinding;

public class NotificationListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NotificationListActivity target;

  private View toolbarLogo;

  public NotificationListActivity_ViewBinding(NotificationListActivity target) {
    // With no root view given, views are looked up from the window's decor view, which spans the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationListActivity_ViewBinding(final NotificationListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_logo, "method 'onLogoSelected'");
    toolbarLogo = view;
    // DebouncingOnClickListener drops clicks that follow another too closely, so a quick double
    // tap calls onLogoSelected only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoSelected();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listener is removed so that the logo no longer calls into the cleared target.
    toolbarLogo.setOnClickListener(null);
    toolbarLogo = null;

    super.unbind();
  }
}
