/*
 * Subclasses InterceptorApplicationImpl for a given Application; its onCreate only defers to the
 * parent and adds nothing.
 */
package com.zallatia.application;

import android.app.Application;

import com.ixvario.square.application.interceptor.manager.InterceptorApplicationImpl;

public class CalligraphyInterceptor extends InterceptorApplicationImpl {

    public CalligraphyInterceptor( Application application ) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
