package com.ixvario.square.activity.interceptor.manager;

import android.os.Bundle;

/**
 * Mirrors the android.app.Activity lifecycle callbacks so an interceptor can receive each one with
 * the same signature; InterceptorActivity forwards them in the order the interceptors were added.
 */
public interface IInterceptorActivity {

    /**
     * Runs after the activity's super.onCreate. onPause, onStop and onDestroy run before their
     * super call.
     */
    void onCreate(Bundle savedInstanceState);
    void onPostCreate(Bundle savedInstanceState);
    void onStart();
    void onResume();
    void onPause();
    void onStop();
    void onDestroy();
}
