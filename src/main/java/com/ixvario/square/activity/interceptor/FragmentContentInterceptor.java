package com.ixvario.square.activity.interceptor;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import com.ixvario.square.activity.interceptor.delegate.FragmentContentInterceptorDelegate;

/**
 * Implemented by an activity whose content is a fragment of type T placed in a container view.
 */
public interface FragmentContentInterceptor<T extends Fragment> {

    /**
     * The fragment to place, or null to place none.
     */
    T onCreateContentFragment();
    /**
     * Returns the container view; its id is the one the fragment transaction uses.
     */
    View onCreateContentFragmentView(Bundle savedInstanceState);
    /**
     * Not called when onCreateContentFragment returns null.
     */
    void onContentFragmentCreated(T fragmentView);
    void onInterceptorCreated(FragmentContentInterceptorDelegate interceptor);
}
