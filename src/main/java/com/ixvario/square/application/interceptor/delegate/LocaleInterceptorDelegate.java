package com.ixvario.square.application.interceptor.delegate;

import android.app.Application;

import com.ixvario.square.application.interceptor.manager.InterceptorApplicationImpl;

import java.util.Locale;

/**
 * Sets the Java default locale to the locale of the application's resources, so formatted
 * numbers and dates use the language the app shows.
 */
public class LocaleInterceptorDelegate extends InterceptorApplicationImpl {

    public LocaleInterceptorDelegate(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        // Read once, at start; nothing in this class updates the default again if the
        // configuration changes later.
        Locale.setDefault(mApplication.getResources().getConfiguration().locale);
    }
}
