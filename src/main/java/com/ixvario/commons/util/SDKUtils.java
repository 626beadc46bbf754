package com.ixvario.commons.util;

import android.os.Build;

/**
 * Checks of the platform version the app runs on.
 */
public final class SDKUtils {

    private SDKUtils() {
    }

    /**
     * True on Android 4.4 (KitKat, API 19) and newer.
     */
    public static boolean hasKitKat() {
        // Compares the API level of the device the app runs on.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
