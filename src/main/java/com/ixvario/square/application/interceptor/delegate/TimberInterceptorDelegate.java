/*
 * Each instance is the start-up step that installs the application's own Timber logging tree.
 */
package com.ixvario.square.application.interceptor.delegate;

import android.app.Application;

import com.ixvario.square.application.interceptor.TimberInterceptor;
import com.ixvario.square.application.interceptor.manager.InterceptorApplicationImpl;

import timber.log.Timber;

/**
 * Plants the tree from TimberInterceptor.onCreateTimberTree when the application starts.
 */
public class TimberInterceptorDelegate extends InterceptorApplicationImpl {

    public TimberInterceptorDelegate(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        // The application must implement TimberInterceptor, or this cast throws ClassCastException
        // when onCreate runs.
        Timber.plant(((TimberInterceptor) mApplication).onCreateTimberTree());
    }
}
