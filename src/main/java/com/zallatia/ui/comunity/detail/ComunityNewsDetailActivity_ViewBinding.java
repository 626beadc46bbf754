/*
 * Binds the detail activity's toolbar logo to onLogoSelected, on top of the base activity
 * bindings. Construction looks up the required view and attaches a debouncing listener that
 * ignores rapid repeat taps. unbind may run only once: it detaches the listener, clears its
 * references and then lets the base class unbind.
 */
package com.zallatia.ui.comunity.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallatia.R;
import com.zallatia.common.BaseActivity_ViewBinding;

public class ComunityNewsDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ComunityNewsDetailActivity target;

  private View toolbarLogoView;

  public ComunityNewsDetailActivity_ViewBinding(ComunityNewsDetailActivity target) {
    // With no explicit root, the window's decor view is used, so the whole activity hierarchy is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public ComunityNewsDetailActivity_ViewBinding(final ComunityNewsDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description is used in the exception message if R.id.toolbar_logo is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.toolbar_logo, "method 'onLogoSelected'");
    toolbarLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLogoSelected();
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled on the first call, so a second unbind fails here.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    toolbarLogoView.setOnClickListener(null);
    toolbarLogoView = null;

    // The base bindings are released last, after this class clears its own.
    super.unbind();
  }
}
