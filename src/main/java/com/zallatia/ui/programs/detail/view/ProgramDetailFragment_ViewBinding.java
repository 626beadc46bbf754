/*
 * Binds ProgramDetailFragment's title, video button and WebView fields from the inflated source
 * view. It attaches debounced click listeners that call onTrailerPressed and onShare. unbind
 * reverses all of this: it nulls the fragment's fields, detaches both listeners, then runs the
 * base unbind. unbind can succeed only once, because the target is cleared on the first call.
 */
package com.zallatia.ui.programs.detail.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallatia.R;
import com.zallatia.common.BaseFragment_ViewBinding;

public class ProgramDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ProgramDetailFragment target;

  /**
   * Keeps the video button view so that unbind can detach its listener.
   */
  private View view2131296716;

  /**
   * Keeps the share view, which has no field on the fragment, so that its listener can be removed
   * too.
   */
  private View view2131296619;

  public ProgramDetailFragment_ViewBinding(final ProgramDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    // findRequiredView throws if the layout lacks the view, and the message names both the field
    // and the method that need it.
    view = Utils.findRequiredView(source, R.id.video_btn, "field 'videoButtonView' and method 'onTrailerPressed'");
    target.videoButtonView = Utils.castView(view, R.id.video_btn, "field 'videoButtonView'", TextView.class);
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrailerPressed();
      }
    });
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentView'", WebView.class);
    // The share view is only looked up for its click handler; the tapped view is passed on to
    // onShare.
    view = Utils.findRequiredView(source, R.id.share, "method 'onShare'");
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProgramDetailFragment target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.videoButtonView = null;
    target.contentView = null;

    // Listeners are detached before the references are dropped, so the views no longer call the
    // fragment.
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
    view2131296619.setOnClickListener(null);
    view2131296619 = null;

    super.unbind();
  }
}
