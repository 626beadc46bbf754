package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stand-in for Firebase Instance ID (firebase-iid): its token comes from Google Play services,
 * which a device without them (and Robolectric) lacks. This one makes the token on the device,
 * once per run.
 */
public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    /**
     * Made anew on each run, unlike Firebase's token, which is kept.
     */
    private final String mToken = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return mToken;
    }
}
