package com.zallatia.common.interceptor;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ixvario.square.activity.interceptor.manager.InterceptorActivityImpl;

/**
 * Shows its activity full screen: no status bar and no action bar. The system UI flag is set
 * again on every resume because the system clears it while the activity is in the background.
 */
public class FullScreenInterceptorImpl extends InterceptorActivityImpl {

    public FullScreenInterceptorImpl(Activity activity) {
        super(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window flag keeps the status bar hidden from creation on.
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onResume() {
        mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        // The cast needs an AppCompatActivity; getSupportActionBar is null when the theme has no
        // action bar.
        ActionBar actionBar = ((AppCompatActivity) mActivity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}
