package com.zallatia.common.interceptor;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.cast.framework.CastContext;
import com.ixvario.square.activity.interceptor.manager.InterceptorActivityImpl;

/**
 * Starts the shared CastContext when an activity is created, so the Cast session manager is
 * ready for the screens that listen to it.
 */
public class CastInterceptorImpl extends InterceptorActivityImpl {

    public CastInterceptorImpl(Activity activity) {
        super(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The return value is unused: the call is made so that the shared instance gets created,
        // and it must happen on the main thread.
        CastContext.getSharedInstance(mActivity);
    }
}
