/*
 * During onCreate, passes the activity's savedInstanceState and its starting intent's extras to
 * onHandleExtras.
 */
package com.ixvario.square.activity.interceptor.delegate;

import android.app.Activity;
import android.os.Bundle;

import com.ixvario.square.activity.interceptor.BundleExtrasInterceptor;
import com.ixvario.square.activity.interceptor.manager.InterceptorActivityImpl;

/**
 * Hands the starting intent's extras to onHandleExtras.
 */
public class BundleExtrasInterceptorDelegate extends InterceptorActivityImpl {

    public BundleExtrasInterceptorDelegate(Activity activity) {
        super(activity);
    }

    /**
     * Called only once, from onCreate. Extras may be null when the intent carried none.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((BundleExtrasInterceptor) mActivity).onHandleExtras(savedInstanceState, mActivity.getIntent().getExtras());
    }
}
