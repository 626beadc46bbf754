/*
 * Shows a two-column grid of TV or radio programs, acting both as the presenter's view and as the
 * adapter's callback. The program type arrives as an enum ordinal in the arguments and is handed
 * to the presenter in onCreate; the TV and radio buttons later change it and request a fresh list.
 * Presenter results go to the adapter or the empty view, and a tapped program is forwarded to the
 * host activity, which must implement ProgramGridFragmentCallback.
 */
package com.zallatia.ui.programs.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvario.commons.util.Utils;
import com.zallatia.R;
import com.zallatia.common.BaseFragment;
import com.zallatia.domain.Program;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.ProgramModel;
import com.zallatia.ui.programs.adapter.ProgramGridAdapter;
import com.zallatia.ui.programs.presenter.ProgramGridPresenter;
import com.zallatia.utils.SimpleDividerItemDecoration;

import java.util.List;

public class ProgramGridFragment
        extends BaseFragment<ProgramGridPresenter>
        implements ProgramGridView,
        ProgramGridAdapter.ProgramsAdapterCallback {

    @BindView(R.id.programs_view)
    RecyclerView mProgramsView;
    @BindView(R.id.tv_btn)
    View         mProgramsTVButton;
    @BindView(R.id.radio_btn)
    View         mProgramsRadioButton;

    /**
     * Set in onAttach from the host activity; used when a program is tapped.
     */
    private ProgramGridFragmentCallback mCallbacks;

    private ProgramGridAdapter mAdapter;

    private String mScreenName;

    public interface ProgramGridFragmentCallback {
        void onLoadProgramDetail(ProgramModel programModel);
    }

    public static ProgramGridFragment newInstance(Bundle bundle,
                                                  Program.Type programType) {
        ProgramGridFragment fragment = new ProgramGridFragment();
        if (bundle == null) bundle = new Bundle();
        // Stores the ordinal under the enum's simple class name; onCreate reverses it with
        // values()[ordinal], so the enum's declaration order must match between writing and
        // reading, e.g. ordinal 1 always maps back to the second declared type.
        bundle.putInt(Program.Type.class.getSimpleName(), programType.ordinal());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast fails fast for a host that lacks the callback and is rethrown with a
            // message naming the activity.
            mCallbacks = (ProgramGridFragmentCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ProgramGridFragmentCallback");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing key makes getInt return 0, which selects the first declared type.
        Program.Type programType = Program.Type.values()[mArguments.getInt(Program.Type.class.getSimpleName())];
        if (programType == Program.Type.RADIO) mScreenName = getString(R.string.screen_programs_radio_name);
        else mScreenName = getString(R.string.screen_programs_tv_name);

        // Sets the type the presenter reads when requesting the list and when selecting the
        // button.
        mPresenter.setProgramType(programType);
    }

    //region Initialize
    @Override
    public ProgramGridPresenter initializePresenter(Context context) {
        return new ProgramGridPresenter(context);
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter gets this fragment as its callback, so taps reach onProgramSelected.
        mAdapter = new ProgramGridAdapter(getActivity(), this);

        mProgramsView.addItemDecoration(new SimpleDividerItemDecoration(getActivity(), R.drawable.separator_white));
        mProgramsView.setHasFixedSize(true);
        mProgramsView.setAdapter(mAdapter);
        if (Utils.isLandscape(getActivity())) {
            mProgramsView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        } else {
            mProgramsView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        }
    }

    @Override
    public String getScreenName() {
        return mScreenName;
    }
    //endregion

    //region ProgramGridView
    @Override
    public void drawPrograms(List<ProgramModel> programs) {
        // Hides any earlier empty state before showing new items.
        hideEmptyView();
        mAdapter.setItems(programs);
    }

    @Override
    public void programsNotFound() {
        // Clears the old items so the previous type's programs don't stay visible under the empty
        // message.
        mAdapter.clearItems();
        showEmptyView(getString(R.string.commons_no_results));
    }
    //endregion

    //region ProgramsAdapterCallback
    @Override
    public void onProgramSelected(ProgramModel programModel) {
        mCallbacks.onLoadProgramDetail(programModel);
    }
    //endregion

    //region ILoaderView
    @Override
    public void onStartLoader() {
        showProgressBar(getString(R.string.commons_loading));
    }

    @Override
    public void onFinishLoader() {
        hideProgressBar();
    }

    @Override
    public void onError(String message) {
        showSnackMessage(message);
    }

    @Override
    public void onError(String s, Throwable e) {
        showSnackMessage(s);
    }
    //endregion

    @Override
    public void selectProgramTVButton() {
        mProgramsTVButton.setSelected(true);
        mProgramsRadioButton.setSelected(false);
    }

    @Override
    public void selectProgramRadioButton() {
        mProgramsTVButton.setSelected(false);
        mProgramsRadioButton.setSelected(true);
    }

    @OnClick(R.id.tv_btn)
    public void onProgramsTVSelected() {
        // Sets the type first because requestProgramList reads it; if a request is still in flight
        // the new one is dropped.
        mPresenter.setProgramType(Program.Type.TV);
        mPresenter.requestProgramList();
    }

    @OnClick(R.id.radio_btn)
    public void onProgramsRadioSelected() {
        mPresenter.setProgramType(Program.Type.RADIO);
        mPresenter.requestProgramList();
    }
}
