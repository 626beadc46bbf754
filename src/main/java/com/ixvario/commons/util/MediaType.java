package com.ixvario.commons.util;

/**
 * MIME types; toString gives the type as an Intent or HTTP header expects it.
 */
public enum MediaType {

    /**
     * toString returns this string unchanged, so TEXT_PLAIN gives exactly "text/plain".
     */
    TEXT_PLAIN("text/plain");

    private final String mType;

    MediaType(String type) {
        mType = type;
    }

    @Override
    public String toString() {
        return mType;
    }
}
