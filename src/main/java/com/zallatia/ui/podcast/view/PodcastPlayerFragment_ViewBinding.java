/*
 * Connects PodcastPlayerFragment to its layout. After the base binding runs, it fills the six view
 * fields and throws if a required id is missing or a typed view is of another class. The play and
 * pause views also act as click targets, and their debounced listeners call onPlayButtonPressed
 * and onPauseButtonPressed. unbind nulls the fields, removes both listeners, then calls the base
 * unbind. A second call throws IllegalStateException.
 */
package com.zallatia.ui.podcast.view;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallatia.R;
import com.zallatia.common.BaseFragment_ViewBinding;

public class PodcastPlayerFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PodcastPlayerFragment target;

  private View playClickView;
  private View pauseClickView;

  public PodcastPlayerFragment_ViewBinding(final PodcastPlayerFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.micView = Utils.findRequiredView(source, R.id.mic, "field 'micView'");
    view = Utils.findRequiredView(source, R.id.play, "field 'playView' and method 'onPlayButtonPressed'");
    target.playView = view;
    // Kept apart from the fragment's field so unbind can still reach the view and remove its
    // listener after that field is nulled.
    playClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlayButtonPressed(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pause, "field 'pauseView' and method 'onPauseButtonPressed'");
    target.pauseView = view;
    pauseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPauseButtonPressed(clicked);
      }
    });
    target.mSeekbar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekbar'", SeekBar.class);
    target.mStartText = Utils.findRequiredViewAsType(source, R.id.start_text, "field 'mStartText'", TextView.class);
    target.mEndText = Utils.findRequiredViewAsType(source, R.id.end_text, "field 'mEndText'", TextView.class);
  }

  @Override
  public void unbind() {
    PodcastPlayerFragment target = this.target;
    // target is nulled before the fields are cleared, so any later unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.micView = null;
    target.playView = null;
    target.pauseView = null;
    target.mSeekbar = null;
    target.mStartText = null;
    target.mEndText = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable.
    playClickView.setOnClickListener(null);
    playClickView = null;
    pauseClickView.setOnClickListener(null);
    pauseClickView = null;

    super.unbind();
  }
}
