/*
 * Delegates creation of FirebaseAnalytics to AnalyticsModule.provideFirebaseAnalytics, feeding it
 * a Context taken from the provider on each get() and failing fast when the module returns null.
 */
package com.zallatia.injector.module;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
    private final AnalyticsModule module;
    /**
     * Only consulted inside get(), so building the factory does not resolve the Context.
     */
    private final Provider<Context> contextProvider;

    public AnalyticsModule_ProvideFirebaseAnalyticsFactory(AnalyticsModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FirebaseAnalytics get() {
        return provideFirebaseAnalytics(this.module, this.contextProvider.get());
    }

    /**
     * Builds the factory from a module and provider, storing both exactly as given.
     */
    public static AnalyticsModule_ProvideFirebaseAnalyticsFactory create(AnalyticsModule module, Provider<Context> provider) {
        return new AnalyticsModule_ProvideFirebaseAnalyticsFactory(module, provider);
    }

    public static FirebaseAnalytics provideFirebaseAnalytics(AnalyticsModule module, Context context) {
        // Throws NullPointerException carrying this message when the module's method yields null,
        // so callers never receive a null FirebaseAnalytics.
        return Preconditions.checkNotNull(module.provideFirebaseAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
