/*
 * Hosts a full-screen video player fragment and shows a blocking error dialog when loading fails.
 * The fragment is created from the launch intent's extras. onPause clears isResumed. An error
 * reported while paused sets isError instead of showing a dialog, and onResume then posts the
 * dialog again. onDestroy stops the fragment's player if it still has one, and phone call states
 * are sorted into interrupting or restoring playback.
 */
package com.zallatia.ui.stream;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zallatia.R;
import com.zallatia.common.interceptor.TelephonyIntereceptorImpl;
import com.zallatia.ui.stream.view.VideoPlayerFragment;

public class VideoPlayerActivity extends AppCompatActivity
        implements TelephonyIntereceptorImpl.TelephonyIntereceptorCallback {

    /**
     * Kept so onDestroy can reach the player; after recreation it is looked up again in the
     * content container instead of being rebuilt.
     */
    private VideoPlayerFragment playerFragment;
    /**
     * Set when an error dialog was held back because the activity was not resumed; cleared as soon
     * as a dialog is actually posted.
     */
    private boolean isError = false;
    /**
     * Starts true, so an error reported before the first onPause shows at once.
     */
    private boolean isResumed = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the player fragment, so it is only added
        // the first time.
        if (savedInstanceState != null) {
            playerFragment = (VideoPlayerFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
            return;
        }
        playerFragment = VideoPlayerFragment.newInstance(getIntent().getExtras());
        getSupportFragmentManager()
                .beginTransaction()
                .add(android.R.id.content, playerFragment)
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.video_player_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();

        View content = getWindow().getDecorView();
        // The fullscreen flag is applied again on every resume. Both the platform and the support
        // action bar are hidden, since either may be present.
        content.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        isResumed = true;
        // An error that arrived while paused is shown here, because the dialog was skipped when
        // isResumed was false.
        if (isError) {
            showErrorLoadingVideo(R.string.error_loading_content);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        isResumed = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Assumes onCreate assigned playerFragment; getPlayer is null if playback never started or
        // the fragment has already released its player.
        if (playerFragment.getPlayer() != null) {
            playerFragment.getPlayer().stop();
        }
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        // Ringing and off-hook both count as an interruption; only the idle state restores
        // playback.
        if (state == TelephonyManager.CALL_STATE_RINGING) {
            interruptVideoPlaying();
        } else if (state == TelephonyManager.CALL_STATE_IDLE) {
            restoreVideoPlaying();
        } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
            interruptVideoPlaying();
        }
    }

    private void castVideo() {
    }

    private void interruptVideoPlaying() {
    }

    private void restoreVideoPlaying() {
    }

    /**
     * The dialog is posted 500 ms later on the calling thread's looper, and isResumed is read when
     * it runs, not when this is called. Example: an error during a pause sets isError. onResume
     * then calls this again with error_loading_content, whatever id was passed first. 500 ms later
     * the dialog appears and isError is cleared.
     */
    public void showErrorLoadingVideo(final int errorStringId) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Left set only when the dialog is skipped, so onResume shows it once later.
                    isError = !isResumed;
                    if (isResumed) {
                        new AlertDialog.Builder(VideoPlayerActivity.this)
                                .setTitle(R.string.error)
                                .setMessage(errorStringId)
                                .setCancelable(false)
                                .setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        finish();
                                    }
                                })
                                .show();
                        // Releases any orientation lock once the dialog is up.
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    }
                } catch (Exception e) {
                    // A failure while building or showing the dialog is only printed, and the
                    // activity stays open.
                    e.printStackTrace();
                }
            }
        }, 500);
    }
}
