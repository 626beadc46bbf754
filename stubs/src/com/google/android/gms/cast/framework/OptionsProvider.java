package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.List;

/**
 * Stand-in for the Cast framework's OptionsProvider (the framework cannot start without Google
 * Play services): the app class, named in the manifest, that configures the CastContext.
 */
public interface OptionsProvider {

    CastOptions getCastOptions(Context context);

    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
