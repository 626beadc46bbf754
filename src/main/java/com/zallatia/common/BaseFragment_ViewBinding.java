/*
 * Each instance binds one BaseFragment's shared views to its fields in the constructor and clears
 * those fields on unbind.
 */
package com.zallatia.common;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallatia.R;

/**
 * ButterKnife binding for the progress, empty and snackbar views every BaseFragment layout holds.
 */
public class BaseFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while it is bound. Null marks the bindings as cleared.
   */
  private BaseFragment target;

  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view; the quoted field name appears
    // in that error. The AsType lookups also check the view's class.
    target.progressView = Utils.findRequiredView(source, R.id.progress, "field 'progressView'");
    target.progressBarLabel = Utils.findRequiredViewAsType(source, R.id.progress_label, "field 'progressBarLabel'", TextView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyLabelView = Utils.findRequiredViewAsType(source, R.id.empty_view_message, "field 'emptyLabelView'", TextView.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.snackbarPosition, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    BaseFragment target = this.target;
    // A second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping the views of a destroyed layout.
    target.progressView = null;
    target.progressBarLabel = null;
    target.emptyView = null;
    target.emptyLabelView = null;
    target.mCoordinatorLayout = null;
  }
}
