package com.ixvario.square.fragment.interceptor.delegate;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixvario.square.fragment.interceptor.manager.InterceptorFragmentImpl;

/**
 * Binds the fragment's views with ButterKnife once its view exists and releases them when the view
 * goes.
 */
public class ButterKnifeInterceptorDelegate extends InterceptorFragmentImpl {

    /**
     * A new binder is made for each view in onViewCreated and released in onDestroyView.
     */
    private Unbinder mUnbinder;

    public ButterKnifeInterceptorDelegate(Fragment fragment) {
        super(fragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Fills the fragment's annotated fields from this view.
        mUnbinder = ButterKnife.bind(mFragment, view);
    }

    @Override
    public void onDestroyView() {
        // Clears the bound fields so the fragment holds no reference to the destroyed view.
        mUnbinder.unbind();
    }
}
