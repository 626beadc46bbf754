/*
 * Hosts the community article detail fragment, built from this activity's extras, and handles the
 * chrome around it. The fragment calls back through shareArticle, which passes the title and body
 * to NavigationHelper's share flow. The toolbar up arrow just finishes the screen. The toolbar
 * logo finishes it with RESULT_GO_HOME, and that click is wired by the matching view-binding
 * class. App bar offset changes are only logged.
 */
package com.zallatia.ui.comunity.detail;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.zallatia.R;
import com.zallatia.common.BaseActivity;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.ui.comunity.detail.view.ComunityNewsDetailFragment;
import com.zallatia.utils.NavigationHelper;

import timber.log.Timber;

public class ComunityNewsDetailActivity extends BaseActivity<ComunityNewsDetailFragment>
    implements AppBarLayout.OnOffsetChangedListener,
    ComunityNewsDetailFragment.FragmentCallback {

  @Override public void onViewCreated(View rootView, Bundle savedInstanceState) {
    super.onViewCreated(rootView, savedInstanceState);

    // Runs after the base setup, so the support action bar, if the base class installed one, can
    // be configured here.
    setupAppBarLayout();
  }

  @Override public void shareArticle(String title, String body) {
    NavigationHelper.shareContent(this, title, body);
  }

  @Override public ComunityNewsDetailFragment onCreateContentFragment() {
    // The fragment gets the same extras this activity was started with.
    return ComunityNewsDetailFragment.newInstance(mExtras);
  }

  @Override protected void injectComponent(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    // Only logs the offset, which is zero when the bar is fully expanded and grows more negative
    // as it collapses.
    Timber.d("[onOffsetChanged] %d", verticalOffset);
  }

  /**
   * Closes the screen with RESULT_GO_HOME so the calling screen can tell a logo tap from a normal
   * back.
   */
  @OnClick(R.id.toolbar_logo) public void onLogoSelected() {
    setResult(NavigationHelper.RESULT_GO_HOME);
    finish();
  }

  private void setupAppBarLayout() {
    // With no action bar, neither the up arrow nor the navigation click listener is installed.
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      // Finishes without setting a result, so the caller gets the default result rather than
      // RESULT_GO_HOME as with the logo.
      mToolbarView.setNavigationOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          finish();
        }
      });
    }
  }
}
