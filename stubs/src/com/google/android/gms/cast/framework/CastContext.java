package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the Cast framework's CastContext (the framework cannot start without Google Play
 * services): one per process; like the framework, it takes its options from the OptionsProvider
 * that the manifest names, and holds the session manager.
 */
public class CastContext {

    private static final String OPTIONS_PROVIDER_KEY =
            "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";
    private static CastContext sInstance;

    private final CastOptions mCastOptions;
    private final SessionManager mSessionManager = new SessionManager();

    private CastContext(Context context) throws ReflectiveOperationException, PackageManager.NameNotFoundException {
        String providerClassName = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString(OPTIONS_PROVIDER_KEY);
        mCastOptions = ((OptionsProvider) Class.forName(providerClassName).newInstance()).getCastOptions(context);
    }

    /**
     * There is no main-thread check here, unlike the Cast framework, which throws when this is
     * called off the main thread.
     */
    public static synchronized CastContext getSharedInstance(Context context) {
        if (sInstance == null) {
            try {
                sInstance = new CastContext(context.getApplicationContext());
            } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
                throw new IllegalStateException("Failed to initialize CastContext.", e);
            }
        }
        return sInstance;
    }

    public SessionManager getSessionManager() {
        return mSessionManager;
    }
}
