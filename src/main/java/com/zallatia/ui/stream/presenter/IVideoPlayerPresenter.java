/*
 * Contract the player view uses to drive its presenter. Five setVideo overloads load the content
 * to play, and the two setters report player progress. The other calls report playback events,
 * phone-call interruption and cast session changes.
 */
package com.zallatia.ui.stream.presenter;

import com.google.android.gms.cast.framework.CastSession;
import com.zallatia.model.ArticleModel;
import com.zallatia.model.LiveVideoModel;
import com.zallatia.model.ProgramModel;
import com.zallatia.model.StreamModel;
import com.zallatia.model.VideoProgramModel;

public interface IVideoPlayerPresenter {

    void setDuration(int duration);

    void setCurrentPosition(int currentPosition);

    void setVideo(ProgramModel.VideoModel video);

    void setVideo(VideoProgramModel video);

    void setVideo(StreamModel video);

    void setVideo(ArticleModel video);

    void setVideo(LiveVideoModel video);

    void onVideoPrepared();

    void onVideoCompletion();

    void interruptVideo();

    void restoreVideo();

    void castConnected(final CastSession castSession);

    void castDisconnected();
}
