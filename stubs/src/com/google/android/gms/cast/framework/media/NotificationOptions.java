package com.google.android.gms.cast.framework.media;

/**
 * Stand-in for the Cast framework's NotificationOptions (the framework cannot start without
 * Google Play services): the activity the media notification opens.
 */
public class NotificationOptions {

    private final String mTargetActivityClassName;

    private NotificationOptions(String targetActivityClassName) {
        mTargetActivityClassName = targetActivityClassName;
    }

    public static class Builder {

        private String mTargetActivityClassName;

        public Builder setTargetActivityClassName(String targetActivityClassName) {
            mTargetActivityClassName = targetActivityClassName;
            return this;
        }

        public NotificationOptions build() {
            return new NotificationOptions(mTargetActivityClassName);
        }
    }
}
