/*
 * Starts the app from a splash screen. The activity hosts a SplashFragment built from its extras,
 * and the fragment calls launchApplication when the splash delay is over.
 */
package com.zallatia.ui.splash;

import com.zallatia.common.BaseActivity;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.ui.splash.view.SplashFragment;
import com.zallatia.utils.NavigationHelper;

public class SplashActivity extends BaseActivity<SplashFragment>
        implements SplashFragment.OnSplashFragmentCallback {

    // =========================
    // BASE ACTIVITY
    // =========================
    @Override
    public SplashFragment onCreateContentFragment() {
        return SplashFragment.newInstance(mExtras);
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    // =========================
    // SPLASH CALLBACK
    // =========================
    @Override
    public void launchApplication() {
        // The same extras are passed to the home screen, so launch data survives the splash.
        NavigationHelper.loadHome(this, mExtras);
        // Finishing here removes the splash from the back stack, so Back from home does not return
        // to it.
        finish();
    }
}
