package com.zallatia.ui.programs.detail;

import android.os.Bundle;
import android.view.View;

import com.zallatia.common.BaseActivity;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.PodcastModel;
import com.zallatia.ui.podcast.view.PodcastListFragment;
import com.zallatia.utils.NavigationHelper;

/**
 * The podcasts of a radio program, which arrives in the extras; a podcast picked opens the
 * player.
 */
public class PodcastListActivity extends BaseActivity<PodcastListFragment>
        implements PodcastListFragment.PodcastListFragmentCallback {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupAppBarLayout();
    }

    @Override
    public PodcastListFragment onCreateContentFragment() {
        return PodcastListFragment.newInstance(mExtras);
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onLoadPodcastPlayer(PodcastModel podcastModel) {
        NavigationHelper.loadPodcastPlayer(this, mExtras, podcastModel);
    }

    private void setupAppBarLayout() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            mToolbarView.setNavigationOnClickListener(v -> finish());
        }
    }
}
