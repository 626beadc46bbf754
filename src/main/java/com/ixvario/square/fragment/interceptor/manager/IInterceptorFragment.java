package com.ixvario.square.fragment.interceptor.manager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Mirrors the android.app.Fragment lifecycle callbacks so an interceptor can receive each one with
 * the same signature; InterceptorMVPFragment forwards them in the order the interceptors were
 * added.
 */
public interface IInterceptorFragment {

    /**
     * Called from the fragment's onCreate, after super and before the presenter is made.
     */
    void onCreate(Bundle savedInstanceState);

    /**
     * Returns the fragment's view, or null to leave it to another interceptor.
     */
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
    void onViewCreated(View view, Bundle savedInstanceState);
    void onStart();
    void onResume();
    /**
     * Pause, stop, destroyView and destroy reach interceptors before the fragment's super call.
     */
    void onPause();
    void onStop();
    void onDestroyView();
    void onDestroy();
}
