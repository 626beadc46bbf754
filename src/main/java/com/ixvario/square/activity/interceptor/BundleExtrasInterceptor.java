package com.ixvario.square.activity.interceptor;

import android.os.Bundle;

import com.ixvario.square.activity.interceptor.delegate.BundleExtrasInterceptorDelegate;

/**
 * Implemented by an activity that reads the extras of the intent that started it.
 */
public interface BundleExtrasInterceptor {

    /**
     * arguments are the intent's extras, null when it has none.
     */
    void onHandleExtras(Bundle savedInstanceState, Bundle arguments);
    /**
     * Comes before onHandleExtras, which runs once the layout is set.
     */
    void onInterceptorCreated(BundleExtrasInterceptorDelegate bundleExtrasInterceptorDelegate);
}
