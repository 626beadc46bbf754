/*
 * Older video player screen built on BaseActivity, which supplies the fragment and extras fields
 * used here and builds the content through onCreateContentFragment. Radio playback through the
 * injected manager is paused from onCreate until onDestroy. The telephony interceptor added in
 * addInterceptor is given this activity as its callback. Call states are forwarded to the fragment
 * as interrupt or restore, and the fragment's callback opens the cast controller.
 */
package com.zallatia.ui.stream;

import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Menu;

import com.ixvario.square.activity.interceptor.manager.IInterceptorActivity;
import com.zallatia.R;
import com.zallatia.common.BaseActivity;
import com.zallatia.common.interceptor.FullScreenInterceptorImpl;
import com.zallatia.common.interceptor.TelephonyIntereceptorImpl;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.ui.stream.view.VideoPlayerFragmentOld;
import com.zallatia.utils.NavigationHelper;
import com.zallatia.utils.RadioServiceManager;

import java.util.List;

import javax.inject.Inject;

public class VideoPlayerActivityOld extends BaseActivity<VideoPlayerFragmentOld>
        implements VideoPlayerFragmentOld.VideoPlayerFragmentCallbacks,
        TelephonyIntereceptorImpl.TelephonyIntereceptorCallback {

    /**
     * Set by the members injector; it must be assigned by the time super.onCreate returns, because
     * onCreate uses it right after.
     */
    @Inject RadioServiceManager mRadioServiceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pause the radio while the video player is open.
        mRadioServiceManager.pause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.video_player_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Resume the radio.
        mRadioServiceManager.resume();
    }

    @Override
    public void loadExpandedController() {
        // Opens the cast controller with the same extras this activity was launched with.
        NavigationHelper.loadCastControllerActivity(this, mExtras);
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        if (state == TelephonyManager.CALL_STATE_RINGING) {
            interruptVideoPlaying();
        } else if (state == TelephonyManager.CALL_STATE_IDLE) {
            restoreVideoPlaying();
        } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
            interruptVideoPlaying();
        }
    }

    @Override
    public VideoPlayerFragmentOld onCreateContentFragment() {
        return VideoPlayerFragmentOld.newInstance(mExtras);
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void addInterceptor(List<IInterceptorActivity> interceptors) {
        // These two go into the list ahead of whatever the base class adds, since super runs last.
        interceptors.add(new FullScreenInterceptorImpl(this));
        interceptors.add(new TelephonyIntereceptorImpl(this));

        super.addInterceptor(interceptors);
    }

    private void interruptVideoPlaying() {
        // The fragment may not exist yet, or may be gone already, when a call state arrives; the
        // call is skipped then.
        if (mFragment != null) {
            mFragment.interruptVideo();
        }
    }

    private void restoreVideoPlaying() {
        if (mFragment != null) {
            mFragment.restoreVideo();
        }
    }
}
