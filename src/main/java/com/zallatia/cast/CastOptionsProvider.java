/*
 * Supplies the Google Cast framework with its configuration: a media notification and an expanded
 * controller that both open ExpandedControlsActivity, plus the receiver application id read from
 * manifest metadata. The framework calls getCastOptions to get these settings.
 * getAdditionalSessionProviders returns null, so no session providers are added beyond the Cast
 * session itself.
 */
package com.zallatia.cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.ixvario.commons.util.Utils;

import java.util.List;

import timber.log.Timber;

public class CastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context context) {
        // Tapping the media notification opens ExpandedControlsActivity, the same screen
        // registered as the expanded controller just below.
        NotificationOptions notificationOptions = new NotificationOptions.Builder()
                .setTargetActivityClassName(ExpandedControlsActivity.class.getName())
                .build();
        CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions)
                .setExpandedControllerActivityClassName(ExpandedControlsActivity.class.getName())
                .build();
        // The receiver id is read from manifest metadata under "com.zallatia.AppId", so each build
        // flavour can point at its own receiver without code changes.
        String appId = Utils.getManifestMetaData(context, "com.zallatia.AppId");
        // The resolved id is logged so a build pointing at the wrong receiver can be spotted in
        // the log.
        Timber.d("Cast appId: %s", appId);
        return new CastOptions.Builder()
                .setReceiverApplicationId(appId)
                .setCastMediaOptions(mediaOptions)
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        return null;
    }

}
