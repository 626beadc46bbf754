/*
 * Each instance reports the Cast connection state to one fragment. On each onResume it registers a
 * session listener on the shared CastContext's SessionManager, and on each onPause it removes that
 * listener. Each resume also reports whether a session is connected right now, and the listener
 * reports later changes until the pause.
 */
package com.zallatia.common.interceptor;

import android.app.Fragment;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.ixvario.square.fragment.interceptor.manager.InterceptorFragmentImpl;

/**
 * Tells its fragment, which implements CastSessionInterceptorCallbacks, whether a Cast session is
 * connected on each resume, and of every session start or end while it is resumed.
 */
public class CastSessionInterceptorImpl extends InterceptorFragmentImpl {

    /**
     * The fragment passed to the constructor must implement this interface.
     */
    public interface CastSessionInterceptorCallbacks {

        void onApplicationCastConnected(CastSession castSession);

        void onApplicationCastDisconnected();
    }

    /**
     * Set by a cast in the constructor, so a fragment that does not implement the callbacks fails
     * there.
     */
    private final CastSessionInterceptorCallbacks mCallbacks;
    /**
     * Assigned in onResume and read in onPause, which relies on onResume running first.
     */
    private SessionManager mSessionManager;

    private final SessionManagerListener<CastSession> mSessionManagerListener = new SessionManagerListener<CastSession>() {

        // The in-between steps (starting, ending, resuming, suspended) are ignored, and only
        // outcomes reach the fragment.
        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            mCallbacks.onApplicationCastConnected(session);
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
            // A failed start is reported as a disconnect, so the fragment returns to its no-Cast
            // state.
            mCallbacks.onApplicationCastDisconnected();
        }

        @Override
        public void onSessionEnding(CastSession session) {
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            mCallbacks.onApplicationCastDisconnected();
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            // A resumed session is reported just like a newly started one.
            mCallbacks.onApplicationCastConnected(session);
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
            mCallbacks.onApplicationCastDisconnected();
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
        }
    };

    public CastSessionInterceptorImpl(Fragment fragment) {
        super(fragment);
        mCallbacks = (CastSessionInterceptorCallbacks) fragment;
    }

    @Override
    public void onResume() {
        // The manager is fetched through the fragment's activity on each resume.
        mSessionManager = CastContext.getSharedInstance(mFragment.getActivity()).getSessionManager();
        // Adding here and removing in onPause keeps the listener registered only while the
        // fragment is resumed.
        mSessionManager.addSessionManagerListener(mSessionManagerListener, CastSession.class);
        CastSession session = mSessionManager.getCurrentCastSession();
        // The listener hears only later changes, so the current state is reported here: connected
        // with the session, or disconnected when there is none.
        if (session != null) {
            mCallbacks.onApplicationCastConnected(session);
        } else {
            mCallbacks.onApplicationCastDisconnected();
        }
    }

    @Override
    public void onPause() {
        // Removes the same listener instance from the manager fetched in the last onResume.
        mSessionManager.removeSessionManagerListener(mSessionManagerListener, CastSession.class);
    }
}
