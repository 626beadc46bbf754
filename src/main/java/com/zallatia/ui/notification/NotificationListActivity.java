/*
 * Hosts the notification list fragment, built from the intent extras, under a toolbar with an up
 * arrow and a tappable logo. Both close the screen, but only the logo sets a result, so the caller
 * can tell the two apart.
 */
package com.zallatia.ui.notification;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.zallatia.R;
import com.zallatia.common.BaseActivity;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.ui.notification.view.NotificationListFragment;
import com.zallatia.utils.NavigationHelper;

/**
 * Notification list activity
 */
public class NotificationListActivity extends BaseActivity<NotificationListFragment> implements NotificationListFragment.NotificationListFragmentCallback {

    @Override
    public NotificationListFragment onCreateContentFragment() {
        // Passes the launching intent's extras straight to the fragment. They are null when the
        // intent carried none.
        return NotificationListFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupAppBarLayout();
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @OnClick(R.id.toolbar_logo)
    public void onLogoSelected() {
        // RESULT_GO_HOME tells the caller the logo was tapped, as opposed to a plain back or up,
        // which finish with no result set.
        setResult(NavigationHelper.RESULT_GO_HOME);
        finish();
    }

    private void setupAppBarLayout() {
        // Without a support action bar, no up arrow is enabled and the toolbar's navigation
        // listener is never set.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            mToolbarView.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

}
