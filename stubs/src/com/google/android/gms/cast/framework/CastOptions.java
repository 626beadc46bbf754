/*
 * Unlike the framework's CastOptions, which has getReceiverApplicationId and getCastMediaOptions,
 * this stub stores both values with no getter to read them.
 */
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.CastMediaOptions;

/**
 * Stand-in for the Cast framework's CastOptions (the framework cannot start without Google Play
 * services): the receiver application and media options.
 */
public class CastOptions {

    private final String mReceiverApplicationId;
    private final CastMediaOptions mCastMediaOptions;

    private CastOptions(Builder builder) {
        mReceiverApplicationId = builder.mReceiverApplicationId;
        mCastMediaOptions = builder.mCastMediaOptions;
    }

    public static class Builder {

        private String mReceiverApplicationId;
        private CastMediaOptions mCastMediaOptions;

        public Builder setReceiverApplicationId(String receiverApplicationId) {
            mReceiverApplicationId = receiverApplicationId;
            return this;
        }

        public Builder setCastMediaOptions(CastMediaOptions castMediaOptions) {
            mCastMediaOptions = castMediaOptions;
            return this;
        }

        public CastOptions build() {
            return new CastOptions(this);
        }
    }
}
