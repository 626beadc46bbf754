/*
 * Binds the fragment's fields and click handlers to views in its layout. The constructor looks up
 * each required view in the source view, casts it where a specific type is needed and assigns it
 * to the matching fragment field. It also wires the share button to onShare and the minute-video
 * header to onMinuteToMinuteVideoPlayPressed. unbind undoes all of this and may be called only
 * once per binding.
 */
package com.zallatia.ui.news.detail.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallatia.R;
import com.zallatia.common.BaseFragment_ViewBinding;
import com.zallatia.components.ComunityNewsDetailGalleryComponent;
import com.zallatia.components.MinuteListItemComponent;

public class NewsDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewsDetailFragment target;

  /**
   * Kept so that unbind can remove the share button's click listener.
   */
  private View view7f09016b;

  /**
   * Kept so that unbind can remove the minute-video header's click listener.
   */
  private View view7f0900ed;

  public NewsDetailFragment_ViewBinding(final NewsDetailFragment target, View source) {
    // The base binding handles BaseFragment's own fields first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentView'", WebView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateView'", TextView.class);
    target.tagsContainerView = Utils.findRequiredView(source, R.id.tags_container, "field 'tagsContainerView'");
    target.tagsView = Utils.findRequiredViewAsType(source, R.id.tags, "field 'tagsView'", WebView.class);
    target.mMinuteContainerView = Utils.findRequiredViewAsType(source, R.id.minute_container_view, "field 'mMinuteContainerView'", RelativeLayout.class);
    target.mMinuteView = Utils.findRequiredViewAsType(source, R.id.minute_view, "field 'mMinuteView'", MinuteListItemComponent.class);
    target.mMinuteVideoView = Utils.findRequiredView(source, R.id.minute_to_minute_video, "field 'mMinuteVideoView'");
    target.mMinuteVideoContentView = Utils.findRequiredViewAsType(source, R.id.minute_to_minute_content, "field 'mMinuteVideoContentView'", WebView.class);
    target.galleryView = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'galleryView'", ComunityNewsDetailGalleryComponent.class);
    view = Utils.findRequiredView(source, R.id.share, "method 'onShare'");
    view7f09016b = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not request
    // sharing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShare(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.minute_to_minute_video_header, "method 'onMinuteToMinuteVideoPlayPressed'");
    view7f0900ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMinuteToMinuteVideoPlayPressed();
      }
    });
  }

  @Override
  public void unbind() {
    NewsDetailFragment target = this.target;
    // target is set to null just below, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its references to views of the destroyed layout.
    target.mSwipeRefreshLayout = null;
    target.titleView = null;
    target.contentView = null;
    target.dateView = null;
    target.tagsContainerView = null;
    target.tagsView = null;
    target.mMinuteContainerView = null;
    target.mMinuteView = null;
    target.mMinuteVideoView = null;
    target.mMinuteVideoContentView = null;
    target.galleryView = null;

    // Removing the listeners breaks the link from these views back to the fragment through the
    // anonymous click handlers.
    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
    view7f0900ed.setOnClickListener(null);
    view7f0900ed = null;

    // The base class clears its own bindings last, mirroring the constructor order.
    super.unbind();
  }
}
