package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Stand-in for the Cast framework's CastSession (the framework cannot start without Google Play
 * services): a connection to a receiver, with the client that loads media on it.
 */
public class CastSession {

    private final RemoteMediaClient mRemoteMediaClient = new RemoteMediaClient();

    /**
     * This is never null here, unlike the Cast framework, which gives null while the session is
     * not connected.
     */
    public RemoteMediaClient getRemoteMediaClient() {
        return mRemoteMediaClient;
    }
}
