package com.google.android.gms.cast.framework;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the Cast framework's SessionManager (the framework cannot start without Google
 * Play services): no receiver can be found here, so no session is connected until startSession
 * connects one; listeners hear of each start and end.
 */
public class SessionManager {

    private final List<SessionManagerListener<CastSession>> mListeners = new ArrayList<>();
    private CastSession mCurrentSession;

    public CastSession getCurrentCastSession() {
        return mCurrentSession;
    }

    /**
     * The session class is ignored, so the listener hears every session, unlike the framework,
     * which filters by class.
     */
    public void addSessionManagerListener(SessionManagerListener<CastSession> listener, Class<CastSession> sessionClass) {
        mListeners.add(listener);
    }

    public void removeSessionManagerListener(SessionManagerListener<CastSession> listener, Class<CastSession> sessionClass) {
        mListeners.remove(listener);
    }

    public void startSession(Intent intent) {
        CastSession session = new CastSession();
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(mListeners)) {
            listener.onSessionStarting(session);
        }
        mCurrentSession = session;
        String sessionId = UUID.randomUUID().toString();
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(mListeners)) {
            listener.onSessionStarted(session, sessionId);
        }
    }

    /**
     * Unlike the framework, stopCasting is ignored, so it cannot choose whether the receiver app
     * stops.
     */
    public void endCurrentSession(boolean stopCasting) {
        CastSession session = mCurrentSession;
        if (session == null) {
            return;
        }
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(mListeners)) {
            listener.onSessionEnding(session);
        }
        mCurrentSession = null;
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(mListeners)) {
            listener.onSessionEnded(session, 0);
        }
    }
}
