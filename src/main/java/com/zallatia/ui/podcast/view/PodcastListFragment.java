/*
 * Displays a scrollable list of podcasts and passes the one the user taps to the host activity.
 * onCreate picks its mode from the arguments bundle. A wrapped ProgramModel gives the presenter a
 * program id and sets a screen name, a String gives the presenter a section, and neither sets a
 * default screen name. onViewCreated builds the adapter and attaches it to the RecyclerView. The
 * PodcastListView methods then fill that adapter, show a no-results message or toggle the progress
 * bar. Taps come in through the adapter callback and go out through the host's
 * PodcastListFragmentCallback, which onAttach checks.
 */
package com.zallatia.ui.podcast.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zallatia.R;
import com.zallatia.common.BaseFragment;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.PodcastModel;
import com.zallatia.model.ProgramModel;
import com.zallatia.ui.podcast.adapter.PodcastListAdapter;
import com.zallatia.ui.podcast.presenter.PodcastListPresenter;

import java.util.List;

import org.parceler.Parcels;

public class PodcastListFragment
		extends BaseFragment<PodcastListPresenter>
		implements PodcastListView, PodcastListAdapter.PodcastListAdapterCallback {

	// CALLBACK
	public interface PodcastListFragmentCallback {

		/**
		 * Receives the tapped podcast unchanged from onPodcastSelected.
		 */
		void onLoadPodcastPlayer(PodcastModel podcastModel);

	}

	// BindView

	@BindView(R.id.podcasts_view)
	RecyclerView mPodcastListView;

	// Fields

	private String mScreenName;
	/**
	 * Assigned in onViewCreated, so drawPodcastList relies on the view having been created first.
	 */
	private PodcastListAdapter mAdapter;
	/**
	 * Holds the host activity after the cast in onAttach, and onPodcastSelected calls through it.
	 */
	private PodcastListFragmentCallback mCallbacks;

	// ===========================================================
	// Constructors
	// ===========================================================

	public PodcastListFragment() {
		// Required empty public constructor
	}

	public static PodcastListFragment newInstance(final Bundle bundle) {
		PodcastListFragment fragment = new PodcastListFragment();
		// A null bundle is replaced by an empty one, so setArguments never receives null, and an
		// empty bundle matches neither key that onCreate checks.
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
			mCallbacks = (PodcastListFragmentCallback) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement PodcastListFragmentCallback");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The keys are simple class names, "ProgramModel" and "String". The ProgramModel check
		// runs first, so a bundle holding both takes the program branch and ignores the section.
		// Referer and title are joined with no separator, so referer "Home" and title "News" give
		// "HomeNews".
		if (mArguments.containsKey(ProgramModel.class.getSimpleName())) {
			// Retrieve ProgramModel data
			ProgramModel programModel = Parcels.unwrap(mArguments.getParcelable(ProgramModel.class.getSimpleName()));
			// Save program's title
			mScreenName = programModel.getReferer() + programModel.getTitle();
			// Set program id into presenter
			mPresenter.setProgramId(programModel.getId());
		} else if (mArguments.containsKey(String.class.getSimpleName())) {
			// In this branch mScreenName is not assigned, so getScreenName returns null.
			String section = mArguments.getString(String.class.getSimpleName());
			mPresenter.setSection(section);
		} else {
			// Save default name
			mScreenName = getString(R.string.screen_podcast_name);
		}
	}

	@Override
	public PodcastListPresenter initializePresenter(Context context) {
		return new PodcastListPresenter(context);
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
		mAdapter = new PodcastListAdapter(getActivity(), this);
		// Tells the RecyclerView that changes to the adapter's contents do not change its own
		// size, so updates can skip a full layout pass of the list container.
		mPodcastListView.setHasFixedSize(true);
		mPodcastListView.setAdapter(mAdapter);
		// LinearLayoutManager built from a context alone lays the items out in a vertical list.
		mPodcastListView.setLayoutManager(new LinearLayoutManager(getActivity()));
	}

	// ===========================================================
	// Override/Interfaces
	// ===========================================================

	@Override
	public String getScreenName() {
		return mScreenName;
	}

	@Override
	public void drawPodcastList(List<PodcastModel> podcasts) {
		// The empty view is hidden before the items are set, so a list that arrives after a
		// no-results state replaces the message.
		hideEmptyView();
		mAdapter.setItems(podcasts);
	}

	@Override
	public void podcastListNotFound() {
		// Only shows the no-results text and leaves the adapter's current items as they are.
		showEmptyView(getString(R.string.commons_no_results));
	}

	@Override
	public void onPodcastSelected(PodcastModel podcast) {
		mCallbacks.onLoadPodcastPlayer(podcast);
	}

	@Override
	public void onStartLoader() {
		// Uses the shared loading text, the same as the player screen.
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

}
