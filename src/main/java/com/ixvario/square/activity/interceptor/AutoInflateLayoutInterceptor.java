package com.ixvario.square.activity.interceptor;

import android.os.Bundle;
import android.view.View;

import com.ixvario.square.activity.interceptor.delegate.AutoInflateLayoutInterceptorDelegate;

/**
 * Implemented by an activity whose layout is named after its class in snake case, for example
 * home_tablet_activity for HomeTabletActivity.
 */
public interface AutoInflateLayoutInterceptor {

    /**
     * Called from onPostCreate with the inflated layout, once every interceptor has run its
     * onCreate (toolbar set, views bound, content fragment placed).
     */
    void onViewCreated(View contentView, Bundle savedInstanceState);
    /**
     * Receives the delegate during the activity's onCreate, before the layout is set.
     */
    void onInterceptorCreated(AutoInflateLayoutInterceptorDelegate autoInflateLayoutInterceptorDelegate);
}
