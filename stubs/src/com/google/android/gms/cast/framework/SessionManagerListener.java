package com.google.android.gms.cast.framework;

/**
 * Stand-in for the Cast framework's SessionManagerListener (the framework cannot start without
 * Google Play services): told when a session starts, resumes, suspends or ends.
 */
public interface SessionManagerListener<T> {

    void onSessionStarting(T session);

    void onSessionStarted(T session, String sessionId);

    void onSessionStartFailed(T session, int error);

    void onSessionEnding(T session);

    void onSessionEnded(T session, int error);

    void onSessionResuming(T session, String sessionId);

    void onSessionResumed(T session, boolean wasSuspended);

    void onSessionResumeFailed(T session, int error);

    void onSessionSuspended(T session, int reason);
}
