package com.ixvario.square.activity.interceptor.manager;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base for activity interceptors: keeps the activity; every callback does nothing until a
 * subclass overrides it.
 */
public class InterceptorActivityImpl implements IInterceptorActivity {

    /**
     * The activity that created the delegate; delegates cast it to the interceptor interface it
     * implements.
     */
    protected final Activity mActivity;

    public InterceptorActivityImpl(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
