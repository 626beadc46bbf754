/*
 * Hosts the podcast player fragment and pauses radio playback for as long as the activity lives.
 * onCreate pauses the injected RadioServiceManager after the base setup, and onDestroy resumes it,
 * so the two calls bracket the activity's lifetime. The content fragment is built from mExtras.
 * The activity closes when the fragment reports onPodcastFinished or when the toolbar navigation
 * button is tapped.
 */
package com.zallatia.ui.podcast;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.zallatia.R;
import com.zallatia.common.BaseActivity;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.ui.podcast.view.PodcastPlayerFragment;
import com.zallatia.utils.RadioServiceManager;

import javax.inject.Inject;

public class PodcastPlayerActivity extends BaseActivity<PodcastPlayerFragment>
        implements PodcastPlayerFragment.PodcastPlayerFragmentCallback {

    /* INJECTED VARIABLES */

    @Inject
    RadioServiceManager mRadioServiceManager;

    /* LIFECYCLE METHODS */

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mRadioServiceManager must be set by the time super.onCreate returns, since nothing else
        // in this class assigns it before this call.
        mRadioServiceManager.pause();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.podcast_player_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Runs on every destroy, including recreation after a configuration change. In that case
        // the following onCreate pauses the radio again.
        mRadioServiceManager.resume();
    }

    /* IMPLEMENTED METHODS */

    @Override
    public void onPodcastFinished() {
        finish();
    }

    /* INJECTION */

    @Override
    protected void injectComponent(final ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /* INITIALIZE METHODS */

    @Override
    public PodcastPlayerFragment onCreateContentFragment() {
        return PodcastPlayerFragment.newInstance(mExtras);
    }

    private void setupViews() {
        setupAppBarLayout();
    }

    private void setupAppBarLayout() {
        // Without an action bar, the up button and the navigation listener are both skipped.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Navigation taps finish this activity directly, so onDestroy and its resume still
            // run.
            mToolbarView.setNavigationOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(final View v) {
                    finish();
                }
            });
        }
    }

}
