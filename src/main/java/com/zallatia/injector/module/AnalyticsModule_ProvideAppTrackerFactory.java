/*
 * Supplies the analytics Tracker by passing a Context from the injected provider to
 * AnalyticsModule.provideAppTracker and checking that the module did not return null.
 */
package com.zallatia.injector.module;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAppTrackerFactory implements Factory<Tracker> {
    private final AnalyticsModule module;
    private final Provider<Context> contextProvider;

    public AnalyticsModule_ProvideAppTrackerFactory(AnalyticsModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Tracker get() {
        // This factory keeps no instance, so each call resolves the Context and invokes the module
        // again; reuse must come from how the component wraps it.
        return provideAppTracker(this.module, this.contextProvider.get());
    }

    public static AnalyticsModule_ProvideAppTrackerFactory create(AnalyticsModule module, Provider<Context> provider) {
        return new AnalyticsModule_ProvideAppTrackerFactory(module, provider);
    }

    public static Tracker provideAppTracker(AnalyticsModule module, Context context) {
        // Static form usable without a factory instance; it throws NullPointerException with this
        // message if the module returns null.
        return Preconditions.checkNotNull(module.provideAppTracker(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
