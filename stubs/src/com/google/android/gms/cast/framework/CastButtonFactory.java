package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

/**
 * Stand-in for the Cast framework's CastButtonFactory (the framework cannot start without Google
 * Play services): route discovery needs Play services, so the button keeps the route selector its
 * caller sets.
 */
public class CastButtonFactory {

    /**
     * Empty here, so the button keeps the route selector its caller set, unlike the Cast
     * framework, which sets its own Cast route selector on the button.
     */
    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
    }
}
