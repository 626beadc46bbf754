package com.ixvario.square.application.interceptor.manager;

/**
 * Something that runs with the application's start: InterceptorMultiDexApplication calls
 * onCreate of each interceptor from its own onCreate.
 */
public interface IInterceptorApplication {

    /**
     * Runs on the main thread, before any of the app's activities exist.
     */
    void onCreate();
}
