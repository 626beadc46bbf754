/*
 * Holds the one BaseApplication passed to the constructor and exposes it both as BaseApplication
 * and as Context, so both bindings resolve to the same object.
 */
package com.zallatia.injector.module;

import android.content.Context;

import com.zallatia.common.BaseApplication;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {

    /**
     * Set once in the constructor and returned unchanged by both provider methods below.
     */
    private final BaseApplication mApplication;

    public ApplicationModule(BaseApplication application) {
        this.mApplication = application;
    }

    @Provides
    @Singleton
    BaseApplication provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        return mApplication;
    }

}
