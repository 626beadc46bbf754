package com.google.android.gms.cast.framework;

/**
 * Stand-in for the Cast framework's SessionProvider (the framework cannot start without Google
 * Play services): a kind of session besides Cast; the app adds none.
 */
public abstract class SessionProvider {
}
