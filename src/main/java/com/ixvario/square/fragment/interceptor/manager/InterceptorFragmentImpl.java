/*
 * Each instance holds one fragment for a single interceptor, and its callbacks are no-ops.
 * Subclasses override only the callbacks they need.
 */
package com.ixvario.square.fragment.interceptor.manager;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base for fragment interceptors: keeps the fragment; every callback does nothing (and no view is
 * made) until a subclass overrides it.
 */
public class InterceptorFragmentImpl implements IInterceptorFragment {

    /**
     * The fragment the interceptor serves. Subclasses cast it to the interfaces they expect the
     * fragment to implement.
     */
    protected final Fragment mFragment;

    public InterceptorFragmentImpl(Fragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Null tells InterceptorMVPFragment to try the next interceptor. If every interceptor
        // returns null, Fragment's own onCreateView is used.
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroyView() {
    }

    @Override
    public void onDestroy() {
    }
}
