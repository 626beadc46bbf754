/*
 * Binds one RadioServiceManager, built from the injected Context, under the @Singleton scope of
 * whichever component installs this module.
 */
package com.zallatia.injector.module;

import android.content.Context;

import com.zallatia.utils.RadioServiceManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class RadioModule {

    @Provides
    @Singleton
    RadioServiceManager provideRadioManager(Context context) {
        return new RadioServiceManager(context);
    }

}
