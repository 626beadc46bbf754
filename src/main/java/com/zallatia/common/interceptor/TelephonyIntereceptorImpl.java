package com.zallatia.common.interceptor;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.ixvario.square.activity.interceptor.manager.InterceptorActivityImpl;

/**
 * Passes phone call state changes to its activity, which implements TelephonyIntereceptorCallback,
 * while the activity is started (its content fragment exists by then); listening starts with the
 * current state. Call states can only be read with the READ_PHONE_STATE permission; without it the
 * activity hears nothing.
 */
public class TelephonyIntereceptorImpl extends InterceptorActivityImpl {

    public interface TelephonyIntereceptorCallback {

        /**
         * state is one of TelephonyManager's CALL_STATE_IDLE, CALL_STATE_RINGING and
         * CALL_STATE_OFFHOOK.
         */
        void onCallStateChanged(int state, String phoneNumber);
    }

    private final TelephonyIntereceptorCallback mCallback;
    private TelephonyManager mTelephonyManager;

    private final PhoneStateListener mPhoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            mCallback.onCallStateChanged(state, phoneNumber);
        }
    };

    public TelephonyIntereceptorImpl(Activity activity) {
        super(activity);
        // Throws ClassCastException at construction unless the activity implements the callback.
        mCallback = (TelephonyIntereceptorCallback) activity;
    }

    @Override
    public void onStart() {
        // Checked on every start, because the permission can be granted or revoked while the
        // activity is stopped.
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            mTelephonyManager = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
            mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    @Override
    public void onStop() {
        // Null only if no start ever had the permission; in that case nothing was registered.
        if (mTelephonyManager != null) {
            // LISTEN_NONE stops every event for this listener.
            mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }
}
