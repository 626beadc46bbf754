package com.ixvario.square.activity.interceptor.delegate;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import com.ixvario.square.activity.interceptor.FragmentContentInterceptor;
import com.ixvario.square.activity.interceptor.manager.InterceptorActivityImpl;

/**
 * Places the fragment from onCreateContentFragment in the view from onCreateContentFragmentView
 * and reports it to onContentFragmentCreated; replaceFragment swaps another fragment in later.
 */
public class FragmentContentInterceptorDelegate extends InterceptorActivityImpl {

    private View mContainerView;

    public FragmentContentInterceptorDelegate(Activity activity) {
        super(activity);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        FragmentContentInterceptor<Fragment> callback = (FragmentContentInterceptor<Fragment>) mActivity;
        // The container is read before the fragment is asked for, so replaceFragment can use its
        // id.
        mContainerView = callback.onCreateContentFragmentView(savedInstanceState);
        Fragment fragment = callback.onCreateContentFragment();
        if (fragment != null) {
            // Runs on every create, with or without saved state.
            replaceFragment(fragment);
            callback.onContentFragmentCreated(fragment);
        }
    }

    /**
     * Puts the fragment in the container in place of the current one.
     */
    public void replaceFragment(Fragment fragment) {
        // Uses the framework FragmentManager, so the fragment must be an android.app.Fragment.
        // commit applies the change later, not at once.
        mActivity.getFragmentManager().beginTransaction()
                .replace(mContainerView.getId(), fragment)
                .commit();
    }
}
