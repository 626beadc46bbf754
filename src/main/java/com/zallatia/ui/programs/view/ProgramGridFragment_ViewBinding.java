/*
 * Binds the fragment's grid and two buttons from the inflated view and wires each button's clicks
 * to the fragment's selection handlers through debouncing listeners. unbind clears the fields and
 * listeners, then calls the base unbind; a second unbind throws because target is already null.
 */
package com.zallatia.ui.programs.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallatia.R;
import com.zallatia.common.BaseFragment_ViewBinding;

public class ProgramGridFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ProgramGridFragment target;

  /**
   * Keeps the button so unbind can remove its click listener.
   */
  private View view2131296706;

  private View view2131296585;

  public ProgramGridFragment_ViewBinding(final ProgramGridFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the layout lacks the id.
    target.mProgramsView = Utils.findRequiredViewAsType(source, R.id.programs_view, "field 'mProgramsView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'mProgramsTVButton' and method 'onProgramsTVSelected'");
    target.mProgramsTVButton = view;
    view2131296706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onProgramsTVSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_btn, "field 'mProgramsRadioButton' and method 'onProgramsRadioSelected'");
    target.mProgramsRadioButton = view;
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onProgramsRadioSelected();
      }
    });
  }

  @Override
  public void unbind() {
    ProgramGridFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgramsView = null;
    target.mProgramsTVButton = null;
    target.mProgramsRadioButton = null;

    // Removing the listeners stops later clicks from calling a fragment whose view fields are now
    // null.
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;

    super.unbind();
  }
}
