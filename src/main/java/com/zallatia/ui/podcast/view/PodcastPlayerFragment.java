/*
 * Plays one podcast and mirrors its state on screen. onCreate unwraps a PodcastModel stored under
 * the key "PodcastModel", builds the screen name from a fixed prefix plus the title, hands the
 * model to the presenter and keeps the screen on. The presenter also listens to the SeekBar from
 * onViewCreated, is told of every onResume and receives play and pause taps. The PodcastPlayerView
 * methods swap the two buttons, move the bar, set the time labels and pulse the mic icon.
 * podcastFinished passes the end of playback to the host's PodcastPlayerFragmentCallback, which
 * onAttach checks.
 */
package com.zallatia.ui.podcast.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallatia.R;
import com.zallatia.common.BaseFragment;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.PodcastModel;
import com.zallatia.ui.podcast.presenter.PodcastPlayerPresenter;

import org.parceler.Parcels;

public class PodcastPlayerFragment
		extends BaseFragment<PodcastPlayerPresenter>
		implements PodcastPlayerView {

	// CALLBACK
	public interface PodcastPlayerFragmentCallback {

		/**
		 * Reached only through podcastFinished and carries no arguments.
		 */
		void onPodcastFinished();

	}

	// BindView

	@BindView(R.id.mic)
	View micView;

	/**
	 * Each toggle method hides one of play and pause and shows the other.
	 */
	@BindView(R.id.play)
	View playView;

	@BindView(R.id.pause)
	View pauseView;

	/**
	 * Its listener is the presenter, set in onViewCreated, and only the two-argument updateSeekbar
	 * changes its max.
	 */
	@BindView(R.id.seek_bar)
	SeekBar mSeekbar;

	@BindView(R.id.start_text)
	TextView mStartText;

	@BindView(R.id.end_text)
	TextView mEndText;

	// Fields

	private String mScreenName;
	/**
	 * Holds the host activity after the cast in onAttach, and podcastFinished calls through it.
	 */
	private PodcastPlayerFragmentCallback mCallbacks;

	// ===========================================================
	// Constructors
	// ===========================================================

	public PodcastPlayerFragment() {
		// Required empty public constructor
	}

	public static PodcastPlayerFragment newInstance(final Bundle bundle) {
		PodcastPlayerFragment fragment = new PodcastPlayerFragment();
		// A null bundle becomes an empty one, which matches no key in onCreate.
		fragment.setArguments(bundle != null ? bundle : new Bundle());
		return fragment;
	}

	// ===========================================================
	// Lifecycle
	// ===========================================================

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// This makes sure that the container activity has implemented
		// the callback interface. If not, it throws an exception.
		try {
			mCallbacks = (PodcastPlayerFragmentCallback) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement PodcastPlayerFragmentCallback");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this key, mScreenName stays null and setPodcast is never called.
		if (mArguments.containsKey(PodcastModel.class.getSimpleName())) {
			// Retrieve PodcastModel data
			PodcastModel podcastModel = Parcels.unwrap(mArguments.getParcelable(PodcastModel.class.getSimpleName()));
			// Save podcast's title
			mScreenName = getString(R.string.screen_audio_name) + podcastModel.getTitle();
			// Set podcast into presenter
			mPresenter.setPodcast(podcastModel);
		}
		// Set FLAG_KEEP_SCREEN_ON to the window
		if (getActivity() != null && getActivity().getWindow() != null) {
			// The flag is added to the host activity's window, so it applies to the whole activity
			// and not just this fragment's views. Nothing in this class removes it.
			getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	@Override
	public PodcastPlayerPresenter initializePresenter(Context context) {
		return new PodcastPlayerPresenter(context);
	}

	@Override
	protected void injectComponent(ActivityComponent component) {
		component.inject(this);
	}

	// ===========================================================
	// LifeCycle
	// ===========================================================

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// This compiles only because the presenter type implements
		// SeekBar.OnSeekBarChangeListener. User drags and the setProgress calls made here both
		// reach it, and the fromUser flag tells them apart.
		mSeekbar.setOnSeekBarChangeListener(mPresenter);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs after the base onResume on every resume, including a return from the background.
		mPresenter.onResume();
	}

	// ===========================================================
	// Override/Interfaces
	// ===========================================================

	@Override
	public String getScreenName() {
		return mScreenName;
	}

	@Override
	public void showPauseButton() {
		// Play is hidden before pause is shown, and only the button that appears fades in.
		playView.setVisibility(View.GONE);
		pauseView.setVisibility(View.VISIBLE);
		pauseView.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
	}

	@Override
	public void showPlayButton() {
		// Mirror of showPauseButton, with pause hidden and play faded in.
		pauseView.setVisibility(View.GONE);
		playView.setVisibility(View.VISIBLE);
		playView.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
	}

	@Override
	public void startMicAnimation() {
		// The pulse keeps running until stopMicAnimation calls clearAnimation, and calling this
		// again restarts it from the beginning.
		micView.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.pulse));
	}

	@Override
	public void stopMicAnimation() {
		micView.clearAnimation();
	}

	@Override
	public void podcastFinished() {
		mCallbacks.onPodcastFinished();
	}

	@Override
	public void updateSeekbar(int position) {
		// Keeps the current max, so the SeekBar clamps a larger position. For example, with max
		// 300, position 350 shows as 300.
		mSeekbar.setProgress(position);
	}

	/**
	 * The new max is set before the progress, so the bar does not clamp it to the old max.
	 */
	@Override
	public void updateSeekbar(int position, int duration) {
		mSeekbar.setMax(duration);
		// For example, with an old max of 100, duration 600 and position 250, the progress is
		// checked against 600 and stays 250.
		mSeekbar.setProgress(position);
	}

	@Override
	public void updateStartText(String startText) {
		mStartText.setText(startText);
	}

	@Override
	public void updateEndText(String endText) {
		mEndText.setText(endText);
	}

	@Override
	public void onStartLoader() {
		// Uses the same loading text as the list screen.
		showProgressBar(getString(R.string.commons_loading));
	}

	@Override
	public void onFinishLoader() {
		hideProgressBar();
	}

	@Override
	public void onError(String error) {
		showSnackMessage(error);
	}

	@Override
	public void onError(String error, Throwable throwable) {
		// Shows the same message as the one-argument form, and the throwable is not displayed.
		showSnackMessage(error);
	}

	// ===========================================================
	// OnClick
	// ===========================================================

	@OnClick(R.id.play)
	public void onPlayButtonPressed(View view) {
		// Only forwards the tap. The visible button changes later through showPauseButton or
		// showPlayButton.
		mPresenter.playButtonPressed();
	}

	@OnClick(R.id.pause)
	public void onPauseButtonPressed(View view) {
		// Only forwards the tap, like onPlayButtonPressed.
		mPresenter.pauseButtonPressed();
	}

}
