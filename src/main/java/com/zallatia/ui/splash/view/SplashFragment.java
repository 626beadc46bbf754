/*
 * Splash fragment that shows the logo and passes the presenter's ready signal to its host
 * activity. onAttach requires the activity to implement OnSplashFragmentCallback and keeps it. The
 * presenter created in initializePresenter calls applicationReadyToLaunch, which forwards to
 * launchApplication on that activity. showLogo makes the bound logo visible and fades it in.
 */
package com.zallatia.ui.splash.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.zallatia.R;
import com.zallatia.common.BaseFragment;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.ui.splash.presenter.SplashPresenter;

public class SplashFragment extends BaseFragment<SplashPresenter>
        implements SplashView {

    @BindView(R.id.splash_logo)
    ImageView splashLogoView;

    private OnSplashFragmentCallback mCallbacks;

    public static SplashFragment newInstance(Bundle extras) {
        SplashFragment fragment = new SplashFragment();
        // A null extras becomes an empty Bundle, so the fragment always gets arguments.
        if (extras == null) {
            extras = new Bundle();
        }
        fragment.setArguments(extras);
        return fragment;
    }

    // =========================
    // LIFECYCLE
    // =========================
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host activity of the wrong type fails at attach time with a message naming it, rather
        // than later at launch.
        try {
            mCallbacks = (OnSplashFragmentCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnSplashFragmentCallback");
        }
    }

    @Override
    public String getScreenName() {
        return getResources().getString(R.string.screen_splash_name);
    }

    @Override
    public SplashPresenter initializePresenter(Context context) {
        return new SplashPresenter(context);
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    // =========================
    // SPLASH VIEW MVP
    // =========================
    @Override
    public void showLogo() {
        splashLogoView.setVisibility(View.VISIBLE);
        // Uses the platform's built-in fade-in animation, so the logo goes from invisible to
        // visible smoothly.
        splashLogoView.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
    }

    @Override
    public void applicationReadyToLaunch() {
        // Relies on onAttach having set mCallbacks.
        mCallbacks.launchApplication();
    }

    // =========================
    // INTERFACES
    // =========================
    public interface OnSplashFragmentCallback {
        void launchApplication();
    }
}
