package com.kaltura.netkit.utils;

/**
 * Stand-in for Kaltura netkit's ErrorElement (no registry serves netkit): an error code and
 * message that a provider reports instead of a result.
 */
public class ErrorElement {

    private final String mCode;
    private final String mMessage;

    public ErrorElement(String code, String message) {
        mCode = code;
        mMessage = message;
    }

    public String getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }
}
