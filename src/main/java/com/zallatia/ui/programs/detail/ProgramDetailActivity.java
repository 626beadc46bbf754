package com.zallatia.ui.programs.detail;

import android.os.Bundle;
import android.view.View;

import com.zallatia.common.BaseActivity;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.ProgramModel;
import com.zallatia.ui.programs.detail.view.ProgramDetailFragment;
import com.zallatia.utils.NavigationHelper;

/**
 * Program detail screen; the program arrives in the extras and the fragment asks back for the
 * video player, the cast controls and sharing.
 */
public class ProgramDetailActivity extends BaseActivity<ProgramDetailFragment>
        implements ProgramDetailFragment.ProgramDetailFragmentCallback {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupAppBarLayout();
    }

    @Override
    public ProgramDetailFragment onCreateContentFragment() {
        return ProgramDetailFragment.newInstance(mExtras);
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onLoadCastController() {
        NavigationHelper.loadCastControllerActivity(this, mExtras);
    }

    @Override
    public void onLoadVideoPlayer(ProgramModel.VideoModel videoModel) {
        NavigationHelper.loadVideoPlayer(this, mExtras, videoModel);
    }

    @Override
    public void shareProgram(String title, String link) {
        NavigationHelper.shareContent(this, title, link);
    }

    private void setupAppBarLayout() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            mToolbarView.setNavigationOnClickListener(v -> finish());
        }
    }
}
