/*
 * Adapts ActivityModule.provideFragmentManager to Dagger's Factory interface: each get() pulls an
 * Activity from the stored provider, asks the module for that activity's FragmentManager and
 * rejects a null result.
 */
package com.zallatia.injector.module;

import android.app.Activity;
import android.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
    private final ActivityModule module;
    /**
     * Read on every get() and never cached here, so the Activity used is whatever this provider
     * yields at that moment.
     */
    private final Provider<Activity> activityProvider;

    public ActivityModule_ProvideFragmentManagerFactory(ActivityModule module, Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public FragmentManager get() {
        return provideFragmentManager(this.module, this.activityProvider.get());
    }

    /**
     * Static entry point for building the factory; module and provider are kept as passed, with no
     * null check.
     */
    public static ActivityModule_ProvideFragmentManagerFactory create(ActivityModule module, Provider<Activity> provider) {
        return new ActivityModule_ProvideFragmentManagerFactory(module, provider);
    }

    public static FragmentManager provideFragmentManager(ActivityModule module, Activity activity) {
        // A null from the module becomes a NullPointerException with this message rather than an
        // injected null.
        return Preconditions.checkNotNull(module.provideFragmentManager(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
