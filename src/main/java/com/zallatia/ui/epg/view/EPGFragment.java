/*
 * Fragment that shows the EPG screen for one channel type. It acts as the EPGView for its
 * EPGPresenter and as the click callback for EPGAdapter. The channel type travels in the arguments
 * as an enum ordinal: onCreate reads it back, picks the analytics screen name and hands the type
 * to the presenter. onViewCreated then wires the list. Selected events are forwarded to the host
 * activity through EPGFragmentCallback, which onAttach requires the activity to implement.
 */
package com.zallatia.ui.epg.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zallatia.R;
import com.zallatia.common.BaseFragment;
import com.zallatia.domain.Channel;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.EventModel;
import com.zallatia.model.ProgramModel;
import com.zallatia.ui.epg.adapter.EPGAdapter;
import com.zallatia.ui.epg.presenter.EPGPresenter;

import java.util.List;

public class EPGFragment extends BaseFragment<EPGPresenter> implements EPGView, EPGAdapter.ProgramsAdapterCallback {

    @BindView(R.id.events_view)
    RecyclerView mEventsView;

    @BindView(R.id.date)
    TextView mDateView;

    private EPGAdapter mAdapter;
    private EPGFragmentCallback mCallbacks;
    private String mScreenName;

    /**
     * Stores the ordinal under the key Channel.Type's simple name, "Type"; reordering the enum
     * constants would change what stored arguments mean.
     */
    public static EPGFragment newInstance(Bundle args, Channel.Type channelType) {
        EPGFragment fragment = new EPGFragment();
        // A non-null Bundle passed in is modified in place and reused as the fragment's arguments.
        if (args == null) args = new Bundle();
        args.putInt(Channel.Type.class.getSimpleName(), channelType.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast with a clearer ClassCastException if the host activity does not implement the
        // callback interface.
        try {
            mCallbacks = (EPGFragmentCallback) activity;
        } catch (ClassCastException exception) {
            throw new ClassCastException(activity.toString() + " must implement EPGFragmentCallback");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt returns 0 when the key is absent, so missing arguments resolve to the first enum
        // constant; an out-of-range ordinal throws at values().
        int channelTypeIndex = mArguments.getInt(Channel.Type.class.getSimpleName());
        Channel.Type channelType = Channel.Type.values()[channelTypeIndex];
        if (channelType == Channel.Type.RADIO) {
            mScreenName = getString(R.string.screen_epg_radio_name);
        } else {
            mScreenName = getString(R.string.screen_epg_tv_name);
        }
        // This must run before the presenter loads data, because the presenter uses the type for
        // its query and referer.
        mPresenter.setChannelType(channelType);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new EPGAdapter(getActivity(), this);
        // Tells RecyclerView that content changes never resize the list view itself, which avoids
        // extra layout passes.
        mEventsView.setHasFixedSize(true);
        mEventsView.setAdapter(mAdapter);
        mEventsView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public String getScreenName() {
        return mScreenName;
    }

    @Override
    public void drawDate(String date) {
        mDateView.setText(date);
    }

    @Override
    public void drawEvents(List<EventModel> events) {
        // The empty view is hidden first so that a previous "no results" state does not overlay
        // new items.
        hideEmptyView();
        mAdapter.setItems(events);
    }

    @Override
    public void eventsNotFound() {
        showEmptyView(getString(R.string.commons_no_results));
    }

    @Override
    public void onEventSelected(EventModel eventModel) {
        // Relies on onAttach having set mCallbacks; the selected program is passed to the activity
        // to open its detail.
        mCallbacks.onLoadProgramDetail(eventModel.getProgramModel());
    }

    @Override
    public EPGPresenter initializePresenter(Context context) {
        return new EPGPresenter(context);
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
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
    public void onError(String errorMessage) {
        showSnackMessage(errorMessage);
    }

    /**
     * The throwable is ignored; both onError overloads only show the message in a snackbar.
     */
    @Override
    public void onError(String errorMessage, Throwable throwable) {
        showSnackMessage(errorMessage);
    }

    /**
     * Must be implemented by the host activity to open the detail of a selected program.
     */
    public interface EPGFragmentCallback {
        void onLoadProgramDetail(ProgramModel program);
    }

}
