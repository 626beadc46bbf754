package com.ixvario.square.activity.interceptor;

import com.ixvario.square.activity.interceptor.delegate.ButterKnifeInterceptorDelegate;

/**
 * Implemented by an activity whose views are bound by ButterKnife.
 */
public interface ButterKnifeInterceptor {

    /**
     * Views are bound only after this call, in the delegate's onCreate.
     */
    void onInterceptorCreated(ButterKnifeInterceptorDelegate butterKnifeInterceptorDelegate);
}
