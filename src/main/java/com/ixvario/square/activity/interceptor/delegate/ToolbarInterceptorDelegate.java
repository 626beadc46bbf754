/*
 * During onCreate, asks the activity for its toolbar, makes it the support action bar when one is
 * returned, and then reports the result to onToolbarViewCreated.
 */
package com.ixvario.square.activity.interceptor.delegate;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ixvario.square.activity.interceptor.ToolbarInterceptor;
import com.ixvario.square.activity.interceptor.manager.InterceptorActivityImpl;

/**
 * Makes the toolbar from onCreateToolbarView the action bar, when there is one, and reports it to
 * onToolbarViewCreated.
 */
public class ToolbarInterceptorDelegate extends InterceptorActivityImpl {

    public ToolbarInterceptorDelegate(Activity activity) {
        super(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ToolbarInterceptor callback = (ToolbarInterceptor) mActivity;
        Toolbar toolbar = callback.onCreateToolbarView(savedInstanceState);
        // A null toolbar leaves the activity's action bar untouched.
        if (toolbar != null) {
            ((AppCompatActivity) mActivity).setSupportActionBar(toolbar);
        }
        // Called even when the toolbar is null, so the activity always receives this callback.
        callback.onToolbarViewCreated(toolbar, savedInstanceState);
    }
}
