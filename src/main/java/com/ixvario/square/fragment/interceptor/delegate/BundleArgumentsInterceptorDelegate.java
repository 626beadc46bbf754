/*
 * Each instance is the fragment interceptor that hands the fragment its arguments while it is
 * created.
 */
package com.ixvario.square.fragment.interceptor.delegate;

import android.app.Fragment;
import android.os.Bundle;

import com.ixvario.square.fragment.interceptor.BundleArgumentsInterceptor;
import com.ixvario.square.fragment.interceptor.manager.InterceptorFragmentImpl;

/**
 * Hands the fragment's arguments to onHandleArguments when it is created.
 */
public class BundleArgumentsInterceptorDelegate extends InterceptorFragmentImpl {

    public BundleArgumentsInterceptorDelegate(Fragment fragment) {
        super(fragment);
    }

    /**
     * Runs from InterceptorMVPFragment.onCreate before initializePresenter. savedInstanceState is
     * null on a first creation and non-null when the fragment is recreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((BundleArgumentsInterceptor) mFragment).onHandleArguments(savedInstanceState, mFragment.getArguments());
    }
}
