/*
 * Unlike the framework's CastMediaOptions, which has getNotificationOptions and
 * getExpandedControllerActivityClassName, this stub stores both with no getter.
 */
package com.google.android.gms.cast.framework.media;

/**
 * Stand-in for the Cast framework's CastMediaOptions (the framework cannot start without Google
 * Play services): the media notification and the expanded controller activity.
 */
public class CastMediaOptions {

    private final NotificationOptions mNotificationOptions;
    private final String mExpandedControllerActivityClassName;

    private CastMediaOptions(Builder builder) {
        mNotificationOptions = builder.mNotificationOptions;
        mExpandedControllerActivityClassName = builder.mExpandedControllerActivityClassName;
    }

    public static class Builder {

        private NotificationOptions mNotificationOptions;
        private String mExpandedControllerActivityClassName;

        public Builder setNotificationOptions(NotificationOptions notificationOptions) {
            mNotificationOptions = notificationOptions;
            return this;
        }

        public Builder setExpandedControllerActivityClassName(String className) {
            mExpandedControllerActivityClassName = className;
            return this;
        }

        public CastMediaOptions build() {
            return new CastMediaOptions(this);
        }
    }
}
