package com.ixvario.square.application.interceptor;

import com.ixvario.square.application.interceptor.delegate.LocaleInterceptorDelegate;

/**
 * Implemented by an application whose Java default locale must follow the locale of its
 * resources.
 */
public interface LocaleInterceptor {

    /**
     * Called from the application's onCreate, before the delegate runs.
     */
    void onInterceptorCreated(LocaleInterceptorDelegate interceptorDelegate);
}
