/*
 * In onCreate, sets the activity's content view to the layout resource whose name is the
 * activity's class name in snake case. In onPostCreate, passes the inflated root view to the
 * activity's onViewCreated.
 */
package com.ixvario.square.activity.interceptor.delegate;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.ixvario.commons.util.Utils;
import com.ixvario.square.activity.interceptor.AutoInflateLayoutInterceptor;
import com.ixvario.square.activity.interceptor.manager.InterceptorActivityImpl;

/**
 * Sets as content the layout named after the activity's class in snake case, and hands the
 * inflated view to onViewCreated in onPostCreate.
 */
public class AutoInflateLayoutInterceptorDelegate extends InterceptorActivityImpl {

    public AutoInflateLayoutInterceptorDelegate(Activity activity) {
        super(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The runtime subclass's simple name is used, so HomeTabletActivity loads
        // home_tablet_activity.
        String name = Utils.toSnakeCase(mActivity.getClass().getSimpleName());
        // The layout is found by name in the app's own package at run time, not through a
        // generated R constant.
        mActivity.setContentView(mActivity.getResources()
                .getIdentifier(name, "layout", mActivity.getPackageName()));
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // setContentView places the inflated layout inside android.R.id.content, so child 0 is
        // that layout's root.
        ViewGroup content = mActivity.findViewById(android.R.id.content);
        ((AutoInflateLayoutInterceptor) mActivity).onViewCreated(content.getChildAt(0), savedInstanceState);
    }
}
