package com.ixvario.square.activity.interceptor;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.ixvario.square.activity.interceptor.delegate.ToolbarInterceptorDelegate;

/**
 * Implemented by an activity whose toolbar serves as its action bar.
 */
public interface ToolbarInterceptor {

    /**
     * May return null. No action bar is set then, but onToolbarViewCreated still runs.
     */
    Toolbar onCreateToolbarView(Bundle savedInstanceState);
    void onToolbarViewCreated(Toolbar toolbarView, Bundle savedInstanceState);
    void onInterceptorCreated(ToolbarInterceptorDelegate toolbarInterceptorDelegate);
}
