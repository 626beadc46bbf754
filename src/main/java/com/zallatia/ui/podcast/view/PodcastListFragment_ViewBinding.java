/*
 * Connects PodcastListFragment to its layout. After the base binding runs, mPodcastListView is set
 * to the view with id podcasts_view, and findRequiredViewAsType throws if that view is missing or
 * is not a RecyclerView. unbind clears the field and the stored target, then calls the base
 * unbind. A second unbind throws IllegalStateException.
 */
package com.zallatia.ui.podcast.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.zallatia.R;
import com.zallatia.common.BaseFragment_ViewBinding;

public class PodcastListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PodcastListFragment target;

  public PodcastListFragment_ViewBinding(PodcastListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mPodcastListView = Utils.findRequiredViewAsType(source, R.id.podcasts_view, "field 'mPodcastListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PodcastListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPodcastListView = null;

    super.unbind();
  }
}
