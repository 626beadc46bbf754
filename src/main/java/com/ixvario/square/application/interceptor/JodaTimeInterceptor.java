package com.ixvario.square.application.interceptor;

import com.ixvario.square.application.interceptor.delegate.JodaTimeInterceptorDelegate;

/**
 * Implemented by an application that uses Joda-Time; its default time zone then follows the
 * device's.
 */
public interface JodaTimeInterceptor {

    /**
     * Called from the application's onCreate, before the delegate runs.
     */
    void onInterceptorCreated(JodaTimeInterceptorDelegate interceptorDelegate);
}
