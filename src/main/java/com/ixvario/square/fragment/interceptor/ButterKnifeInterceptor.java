package com.ixvario.square.fragment.interceptor;

import com.ixvario.square.fragment.interceptor.delegate.ButterKnifeInterceptorDelegate;

/**
 * Implemented by a fragment whose views are bound by ButterKnife.
 */
public interface ButterKnifeInterceptor {

    /**
     * Called during onCreate, before any view is bound.
     */
    void onInterceptorCreated(ButterKnifeInterceptorDelegate butterKnifeInterceptorDelegate);
}
