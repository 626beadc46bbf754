/*
 * Lists the videos of one program in a RecyclerView and passes navigation and playback requests to
 * the host activity. onCreate takes the ProgramModel from the arguments bundle and gives it to the
 * presenter. onViewCreated builds the adapter with this fragment as its
 * VideoProgramAdapterCallback, so videoProgramSelected sends the chosen item to the presenter. The
 * VideoProgramListView methods either fill the list or its empty view, or forward to
 * VideoProgramFragmentCallback. Cast connect and disconnect events reach the presenter through the
 * CastSessionInterceptorImpl added in addInterceptor.
 */
package com.zallatia.ui.programs.detail.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.cast.framework.CastSession;
import com.ixvario.square.fragment.interceptor.manager.IInterceptorFragment;
import com.zallatia.R;
import com.zallatia.common.BaseFragment;
import com.zallatia.common.interceptor.CastSessionInterceptorImpl;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.ProgramModel;
import com.zallatia.model.VideoProgramModel;
import com.zallatia.ui.programs.detail.adapter.VideoProgramListAdapter;
import com.zallatia.ui.programs.detail.presenter.VideoProgramListPresenter;

import java.util.List;

import org.parceler.Parcels;

public class VideoProgramListFragment extends BaseFragment<VideoProgramListPresenter>
		implements CastSessionInterceptorImpl.CastSessionInterceptorCallbacks,
		VideoProgramListAdapter.VideoProgramAdapterCallback, VideoProgramListView {

	/**
	 * The host activity must implement this contract, because onAttach casts the activity to it.
	 */
	public interface VideoProgramFragmentCallback {
		public void invalidateOptionsMenu();
		public void loadExpandedController();
		public void loadVideoPlayer(VideoProgramModel videoProgramModel);
		public void loadProgramDetail(ProgramModel programModel);
	}

	// VIEW BINDS
	@BindView(R.id.video_program_list_view)
	RecyclerView mProgramListView;

	/**
	 * Set in onAttach and used without a null check, so the fragment must be attached before any
	 * forwarding method runs.
	 */
	private VideoProgramFragmentCallback mCallbacks;

	/**
	 * Stays null when the arguments hold no program or the program's referer is null;
	 * getScreenName then returns null.
	 */
	private String mScreenName;

	// ADAPTERS
	private VideoProgramListAdapter mAdapter;

	public static VideoProgramListFragment newInstance(Bundle arguments) {
		VideoProgramListFragment fragment = new VideoProgramListFragment();
		// A null bundle becomes an empty one. onCreate accepts that, because it checks the
		// unwrapped model for null.
		if (arguments == null) arguments = new Bundle();
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			mCallbacks = (VideoProgramFragmentCallback) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement VideoProgramFragmentCallback");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With no entry under the key, the presenter never receives a program and the screen name
		// stays null.
		ProgramModel programModel = Parcels.unwrap(mArguments.getParcelable(ProgramModel.class.getSimpleName()));
		if (programModel != null) {
			mPresenter.setProgram(programModel);
			// This guard keeps the screen name null rather than a "null" prefix followed by the
			// title.
			if (programModel.getReferer() != null)
				mScreenName = programModel.getReferer() + programModel.getTitle();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The adapter is created here, after the RecyclerView is bound. drawVideoPrograms must not
		// run before this, because mAdapter would still be null.
		mAdapter = new VideoProgramListAdapter(getActivity(), this);
		// Declares that the RecyclerView's size does not depend on its contents, so item changes
		// do not force a relayout of the list itself.
		mProgramListView.setHasFixedSize(true);
		mProgramListView.setAdapter(mAdapter);
		// A LinearLayoutManager with its defaults lays the items out as a vertical list.
		mProgramListView.setLayoutManager(new LinearLayoutManager(getActivity()));
	}

	@Override
	public VideoProgramListPresenter initializePresenter(Context context) {
		return new VideoProgramListPresenter(context);
	}

	@Override
	protected void injectComponent(ActivityComponent component) {
		component.inject(this);
	}

	@Override
	protected void addInterceptor(List<IInterceptorFragment> interceptorList) {
		super.addInterceptor(interceptorList);
		interceptorList.add(new CastSessionInterceptorImpl(this));
	}

	@Override
	public String getScreenName() {
		return mScreenName;
	}

	@Override
	public void onStartLoader() {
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
		showSnackMessage(error);
	}

	/*
     * INTERCEPTOR EVENTS
     */

	@Override
	public void refreshOptionsMenu() {
		mCallbacks.invalidateOptionsMenu();
	}

	/*
    * GOOGLE CAST EVENTS
    */

	@Override
	public void onApplicationCastConnected(CastSession castSession) {
		mPresenter.castConnected(castSession);
	}

	@Override
	public void onApplicationCastDisconnected() {
		mPresenter.castDisconnected();
	}

	/*
	* EVENTS
	*/

	@Override
	public void drawProgramInView(ProgramModel programModel) {
		// The program is not drawn here; it goes to the activity's loadProgramDetail.
		mCallbacks.loadProgramDetail(programModel);
	}

	@Override
	public void drawVideoPrograms(List<VideoProgramModel> videoProgramModels) {
		// The empty view is hidden first, so a "no results" message from an earlier call does not
		// stay over the new items.
		hideEmptyView();
		mAdapter.setItems(videoProgramModels);
	}

	@Override
	public void videoProgramsNotFound() {
		// Shows the empty view and leaves the adapter's current items as they are.
		showEmptyView(getString(R.string.commons_no_results));
	}

	@Override
	public void loadExpandedController() {
		mCallbacks.loadExpandedController();
	}

	@Override
	public void loadVideoPlayer(VideoProgramModel videoProgramModel) {
		mCallbacks.loadVideoPlayer(videoProgramModel);
	}

	@Override
	public void videoProgramSelected(VideoProgramModel videoProgramModel) {
		// The adapter's selection goes straight to the presenter, which decides what happens next.
		mPresenter.videoProgramSelected(videoProgramModel);
	}
}
