/*
 * Looks up the splash_logo ImageView in the inflated view and stores it in the fragment's
 * splashLogoView, after the base class has done its own binding. unbind clears it, then the base
 * bindings, and throws if called twice.
 */
package com.zallatia.ui.splash.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.zallatia.R;
import com.zallatia.common.BaseFragment_ViewBinding;

public class SplashFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SplashFragment target;

  public SplashFragment_ViewBinding(SplashFragment target, View source) {
    super(target, source);

    this.target = target;

    target.splashLogoView = Utils.findRequiredViewAsType(source, R.id.splash_logo, "field 'splashLogoView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashLogoView = null;

    super.unbind();
  }
}
