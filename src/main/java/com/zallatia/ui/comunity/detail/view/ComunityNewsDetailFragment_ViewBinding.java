/*
 * Connects the fragment's layout to its fields. The constructor finds each required view by id,
 * assigns it to the target and hooks the share button to onShare. unbind reverses this and may run
 * only once, after which the fragment's view fields are null.
 */
package com.zallatia.ui.comunity.detail.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallatia.R;
import com.zallatia.common.BaseFragment_ViewBinding;
import com.zallatia.components.ComunityNewsDetailGalleryComponent;

public class ComunityNewsDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ComunityNewsDetailFragment target;

  private View shareView;

  @UiThread
  public ComunityNewsDetailFragment_ViewBinding(final ComunityNewsDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, naming
    // the field in the message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", AppCompatImageView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentView'", WebView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateView'", TextView.class);
    target.galleryView = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'galleryView'", ComunityNewsDetailGalleryComponent.class);
    View view;
    view = Utils.findRequiredView(source, R.id.share, "method 'onShare'");
    shareView = view;
    // The debouncing listener drops further taps until the main thread has handled the current
    // one, so a quick burst of taps calls onShare once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShare(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ComunityNewsDetailFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.titleView = null;
    target.imageView = null;
    target.contentView = null;
    target.dateView = null;
    target.galleryView = null;

    shareView.setOnClickListener(null);
    shareView = null;

    // Base bindings are cleared last, after this class has released its own.
    super.unbind();
  }
}
