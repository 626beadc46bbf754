package com.ixvario.square.activity.interceptor;

import com.ixvario.square.activity.interceptor.delegate.NetworkInterceptorDelegate;

/**
 * Implemented by an activity that follows connectivity while it is resumed.
 */
public interface NetworkInterceptor {

    /**
     * Always called after onNetworkAvailable; true only when the connected network is wifi.
     */
    void onWifiAvailable(boolean isAvailable);
    void onNetworkAvailable(boolean isAvailable);
    void onInterceptorCreated(NetworkInterceptorDelegate networkInterceptorDelegate);
}
