package com.zallatia.cast;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * Full-screen controls of the media playing on the Cast receiver; CastOptionsProvider names it
 * for the media notification and the expanded controller, and the players open it once a video
 * is loaded on the receiver.
 */
public class ExpandedControlsActivity extends ExpandedControllerActivity {
}
