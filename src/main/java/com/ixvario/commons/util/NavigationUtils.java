package com.ixvario.commons.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts activities with a Bundle of extras. The animations array holds the enter and exit
 * animation resources; with fewer than two entries the platform's default transition is kept.
 */
public final class NavigationUtils {

    private NavigationUtils() {
    }

    public static void navigateToActivity(Activity activity, Class<? extends Activity> target,
                                          Bundle extras, int[] animations) {
        activity.startActivity(buildIntent(activity, target, extras));
        // Must come right after the start call, because overridePendingTransition applies to the
        // transition that call just began.
        overrideTransition(activity, animations);
    }

    public static void navigateToActivityForResult(Activity activity, Class<? extends Activity> target,
                                                   Bundle extras, int requestCode, int[] animations) {
        activity.startActivityForResult(buildIntent(activity, target, extras), requestCode);
        overrideTransition(activity, animations);
    }

    private static Intent buildIntent(Activity activity, Class<? extends Activity> target, Bundle extras) {
        Intent intent = new Intent(activity, target);
        // With null extras the target starts with no extras.
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    private static void overrideTransition(Activity activity, int[] animations) {
        // Entries past the second are ignored. An empty array keeps the default transition.
        if (animations.length >= 2) {
            activity.overridePendingTransition(animations[0], animations[1]);
        }
    }
}
