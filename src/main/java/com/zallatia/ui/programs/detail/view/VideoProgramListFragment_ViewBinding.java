/*
 * Binds VideoProgramListFragment's RecyclerView field from the inflated source view, and throws if
 * the layout lacks it. unbind nulls the field, then runs the base unbind.
 */
package com.zallatia.ui.programs.detail.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.zallatia.R;
import com.zallatia.common.BaseFragment_ViewBinding;

public class VideoProgramListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private VideoProgramListFragment target;

  public VideoProgramListFragment_ViewBinding(VideoProgramListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mProgramListView = Utils.findRequiredViewAsType(source, R.id.video_program_list_view, "field 'mProgramListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoProgramListFragment target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgramListView = null;

    super.unbind();
  }
}
