/*
 * Binds the activity's views with ButterKnife in onCreate and releases the binding in onDestroy.
 */
package com.ixvario.square.activity.interceptor.delegate;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixvario.square.activity.interceptor.manager.InterceptorActivityImpl;

/**
 * Binds the activity's views with ButterKnife on create and releases them on destroy.
 */
public class ButterKnifeInterceptorDelegate extends InterceptorActivityImpl {

    /**
     * Set in onCreate and used in onDestroy.
     */
    private Unbinder mUnbinder;

    public ButterKnifeInterceptorDelegate(Activity activity) {
        super(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Binding needs the content view, which the AutoInflate delegate sets earlier in the same
        // onCreate pass when present.
        mUnbinder = ButterKnife.bind(mActivity);
    }

    @Override
    public void onDestroy() {
        mUnbinder.unbind();
    }
}
