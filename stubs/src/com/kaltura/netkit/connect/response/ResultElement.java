package com.kaltura.netkit.connect.response;

import com.kaltura.netkit.utils.ErrorElement;

/**
 * Stand-in for Kaltura netkit's ResultElement (no registry serves netkit): either the response or
 * the error of a request.
 */
public class ResultElement<T> {

    private final T mResponse;
    private final ErrorElement mError;

    public ResultElement(T response, ErrorElement error) {
        mResponse = response;
        mError = error;
    }

    public T getResponse() {
        return mResponse;
    }

    public ErrorElement getError() {
        return mError;
    }
}
