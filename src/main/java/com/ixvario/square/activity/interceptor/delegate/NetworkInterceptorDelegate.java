/*
 * Keeps one broadcast receiver registered from onResume to onPause. On each connectivity broadcast
 * it asks ConnectivityManager for the active network and reports two flags to the activity:
 * whether a network is connected, then whether that network is wifi.
 */
package com.ixvario.square.activity.interceptor.delegate;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixvario.square.activity.interceptor.NetworkInterceptor;
import com.ixvario.square.activity.interceptor.manager.InterceptorActivityImpl;

/**
 * While the activity is resumed, reports each connectivity change: whether a network is connected
 * and whether that network is wifi.
 */
public class NetworkInterceptorDelegate extends InterceptorActivityImpl {

    /**
     * A single instance held in a field, so the object unregistered in onPause is the same one
     * registered in onResume.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            // No active network counts as disconnected.
            boolean connected = info != null && info.isConnected();
            NetworkInterceptor callback = (NetworkInterceptor) mActivity;
            callback.onNetworkAvailable(connected);
            // The && stops before info is read when it is null. For example, connected mobile data
            // reports network true, wifi false.
            callback.onWifiAvailable(connected && info.getType() == ConnectivityManager.TYPE_WIFI);
        }
    };

    public NetworkInterceptorDelegate(Activity activity) {
        super(activity);
    }

    @Override
    public void onResume() {
        // Registered on every resume and paired with unregistration on every pause.
        mActivity.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onPause() {
        mActivity.unregisterReceiver(mReceiver);
    }
}
