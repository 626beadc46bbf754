package com.ixvario.square.fragment.interceptor;

import android.os.Bundle;

import com.ixvario.square.fragment.interceptor.delegate.BundleArgumentsInterceptorDelegate;

/**
 * Implemented by a fragment that reads its arguments when it is created.
 */
public interface BundleArgumentsInterceptor {

    /**
     * arguments are the fragment's arguments, null when none were set.
     */
    void onHandleArguments(Bundle savedInstanceState, Bundle arguments);
    /**
     * Called before onHandleArguments: delegates are handed over before any interceptor's onCreate
     * runs.
     */
    void onInterceptorCreated(BundleArgumentsInterceptorDelegate bundleArgumentsInterceptorDelegate);
}
