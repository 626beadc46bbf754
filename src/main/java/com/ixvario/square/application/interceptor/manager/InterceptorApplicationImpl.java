package com.ixvario.square.application.interceptor.manager;

import android.app.Application;

/**
 * Base for application interceptors: keeps the application; onCreate does nothing until a
 * subclass overrides it.
 */
public class InterceptorApplicationImpl implements IInterceptorApplication {

    /**
     * The Application itself, so subclasses may keep it for the life of the process.
     */
    protected final Application mApplication;

    public InterceptorApplicationImpl(Application application) {
        mApplication = application;
    }

    @Override
    public void onCreate() {
    }
}
