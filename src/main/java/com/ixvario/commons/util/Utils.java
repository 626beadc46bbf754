package com.ixvario.commons.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import java.util.Locale;

/**
 * Static helpers for value checks, device traits and manifest data.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * True when the text is not null and holds at least one character.
     */
    public static boolean hasValue(CharSequence text) {
        return text != null && text.length() > 0;
    }

    /**
     * True when the address is not null and not empty.
     */
    public static boolean hasValue(Uri uri) {
        // An empty Uri, whose string form is "", counts as having no value.
        return uri != null && hasValue(uri.toString());
    }

    /**
     * True when the view shows some text, for example a search field the user typed into.
     */
    public static boolean hasValue(TextView textView) {
        return textView != null && hasValue(textView.getText());
    }

    /**
     * Large and extra-large screens count as tablets.
     */
    public static boolean isTablet(Context context) {
        // The mask keeps only the size bits of screenLayout. Large (3) and extra-large (4) pass,
        // while small, normal and undefined (0) do not.
        int size = context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Value of an application meta-data entry of the manifest as text, or null when the entry is
     * missing. Numeric values come back in their text form.
     */
    public static String getManifestMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // metaData is null when the manifest declares no meta-data at all.
            Object value = metaData != null ? metaData.get(key) : null;
            // Bundle.get keeps a numeric entry as a number, so a value of 42 comes back as "42".
            return value != null ? value.toString() : null;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns null when the package lookup fails.
            return null;
        }
    }

    /**
     * Class-style name to resource-style name: "VideoPlayerFragment" becomes
     * "video_player_fragment"; a run of capitals stays one word, so "EPGFragment" becomes
     * "epg_fragment".
     */
    public static String toSnakeCase(String name) {
        // A digit before a capital also splits the word, so "Home2Activity" becomes
        // "home2_activity". Locale.US keeps the lowercasing free of device-locale rules, which
        // could otherwise produce a name that matches no resource.
        return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2")
                .replaceAll("([A-Z])([A-Z][a-z])", "$1_$2")
                .toLowerCase(Locale.US);
    }
}
