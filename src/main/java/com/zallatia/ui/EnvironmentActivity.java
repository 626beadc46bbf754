/*
 * Acts as a pass-through entry screen: on creation it turns on crash report collection, hands its
 * extras to the splash screen and closes itself, so it never shows content of its own.
 */
package com.zallatia.ui;

import android.app.Fragment;
import android.os.Bundle;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zallatia.common.BaseActivity;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.utils.NavigationHelper;

public class EnvironmentActivity extends BaseActivity<Fragment> {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Turned on before navigating away, so reports are collected from this point in the launch
    // onward.
    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

    // Redirect to SplashActivity
    NavigationHelper.loadSplash(this, mExtras);

    // Finish self
    finish();
  }

  @Override protected void injectComponent(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override public Fragment onCreateContentFragment() {
    // The screen finishes inside onCreate, so there is no content fragment to build.
    return null;
  }
}
