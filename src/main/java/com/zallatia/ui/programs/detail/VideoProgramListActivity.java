package com.zallatia.ui.programs.detail;

import android.os.Bundle;
import android.view.View;

import com.zallatia.common.BaseActivity;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.ProgramModel;
import com.zallatia.model.VideoProgramModel;
import com.zallatia.ui.programs.detail.view.VideoProgramListFragment;
import com.zallatia.utils.NavigationHelper;

/**
 * The videos of a TV program, which arrives in the extras; a video picked opens the player, and
 * the program itself opens its detail screen.
 */
public class VideoProgramListActivity extends BaseActivity<VideoProgramListFragment>
        implements VideoProgramListFragment.VideoProgramFragmentCallback {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupAppBarLayout();
    }

    @Override
    public VideoProgramListFragment onCreateContentFragment() {
        return VideoProgramListFragment.newInstance(mExtras);
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void loadExpandedController() {
        NavigationHelper.loadCastControllerActivity(this, mExtras);
    }

    @Override
    public void loadVideoPlayer(VideoProgramModel videoProgramModel) {
        NavigationHelper.loadVideoPlayer(this, mExtras, videoProgramModel);
    }

    @Override
    public void loadProgramDetail(ProgramModel programModel) {
        NavigationHelper.loadProgramDetail(this, mExtras, programModel);
    }

    private void setupAppBarLayout() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            mToolbarView.setNavigationOnClickListener(v -> finish());
        }
    }
}
