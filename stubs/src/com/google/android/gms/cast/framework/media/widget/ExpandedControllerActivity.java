package com.google.android.gms.cast.framework.media.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Stand-in for the Cast framework's ExpandedControllerActivity (the framework cannot start without
 * Google Play services): shows the title of the media on the current session's receiver and a
 * play/pause button for it; without a session or media it closes.
 */
public class ExpandedControllerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        if (session == null || session.getRemoteMediaClient().getMediaInfo() == null) {
            finish();
            return;
        }
        final RemoteMediaClient client = session.getRemoteMediaClient();
        TextView title = new TextView(this);
        MediaMetadata metadata = client.getMediaInfo().getMetadata();
        title.setText(metadata != null ? metadata.getString(MediaMetadata.KEY_TITLE) : null);
        final Button playPause = new Button(this);
        playPause.setText(client.isPlaying() ? "Pause" : "Play");
        playPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                client.togglePlayback();
                playPause.setText(client.isPlaying() ? "Pause" : "Play");
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(title);
        layout.addView(playPause);
        setContentView(layout);
    }
}
