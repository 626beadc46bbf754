package com.ixvario.square.application.interceptor;

import com.ixvario.square.application.interceptor.delegate.TimberInterceptorDelegate;

import timber.log.Timber;

/**
 * Implemented by an application that logs through Timber; the tree it returns is planted when the
 * application starts.
 */
public interface TimberInterceptor {

    /**
     * Called once, when the application starts; the returned tree goes straight to Timber.plant.
     */
    Timber.Tree onCreateTimberTree();
    /**
     * Receives this application's delegate once it has been created.
     */
    void onInterceptorCreated(TimberInterceptorDelegate interceptorDelegate);
}
