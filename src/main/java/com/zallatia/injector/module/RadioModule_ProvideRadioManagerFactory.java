/*
 * Exposes RadioModule.provideRadioManager as a Dagger Factory. get() resolves the Context at call
 * time, and the static helper has the module construct a RadioServiceManager from it.
 */
package com.zallatia.injector.module;

import android.content.Context;

import com.zallatia.utils.RadioServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RadioModule_ProvideRadioManagerFactory implements Factory<RadioServiceManager> {
    private final RadioModule module;

    private final Provider<Context> contextProvider;

    public RadioModule_ProvideRadioManagerFactory(RadioModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public RadioServiceManager get() {
        // There is no caching here, so every get() builds a new RadioServiceManager; this class
        // does not apply the @Singleton scope of the module method.
        return provideRadioManager(module, contextProvider.get());
    }

    public static RadioModule_ProvideRadioManagerFactory create(RadioModule module, Provider<Context> contextProvider) {
        return new RadioModule_ProvideRadioManagerFactory(module, contextProvider);
    }

    public static RadioServiceManager provideRadioManager(RadioModule module, Context context) {
        // A null from the module makes checkNotNull throw NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideRadioManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
