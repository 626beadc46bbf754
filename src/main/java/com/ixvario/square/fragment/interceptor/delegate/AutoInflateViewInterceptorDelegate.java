/*
 * Each instance is the fragment interceptor that makes the fragment's view from a layout chosen by
 * the fragment's class name.
 */
package com.ixvario.square.fragment.interceptor.delegate;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvario.commons.util.Utils;
import com.ixvario.square.fragment.interceptor.manager.InterceptorFragmentImpl;

/**
 * Inflates, as the fragment's view, the layout named after the fragment's class in snake case.
 */
public class AutoInflateViewInterceptorDelegate extends InterceptorFragmentImpl {

    public AutoInflateViewInterceptorDelegate(Fragment fragment) {
        super(fragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getClass gives the runtime class, so each concrete fragment subclass looks up its own
        // layout name.
        String name = Utils.toSnakeCase(mFragment.getClass().getSimpleName());
        // The layout is looked up by name in the activity's package, so a layout with that name
        // must exist there.
        int layout = mFragment.getResources().getIdentifier(name, "layout", mFragment.getActivity().getPackageName());
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself. A non-null view stops InterceptorMVPFragment from asking later
        // interceptors.
        return inflater.inflate(layout, container, false);
    }
}
