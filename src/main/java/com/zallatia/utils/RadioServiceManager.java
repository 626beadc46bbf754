/*
 * Turns play controls into explicit intents for RadioService. Each method sets one action string
 * and calls startService on the stored context, so the service decides what each action does.
 */
package com.zallatia.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zallatia.model.StreamModel;
import com.zallatia.service.RadioService;

import org.parceler.Parcels;

public class RadioServiceManager {

    private Context mContext;

    public RadioServiceManager(Context context) {
        mContext = context;
    }

    /**
     * Only start sends extras: the stream wrapped by Parcels under the key "StreamModel".
     */
    public void start(StreamModel streamModel) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable(StreamModel.class.getSimpleName(), Parcels.wrap(streamModel));
        processAction("com.zallatia.action.START", bundle);
    }

    public void stop() {
        processAction("com.zallatia.action.STOP");
    }

    public void pause() {
        processAction("com.zallatia.action.PAUSE");
    }

    public void resume() {
        processAction("com.zallatia.action.RESUME");
    }

    private void processAction(String action) {
        processAction(action, null);
    }

    private void processAction(String action, Bundle bundle) {
        Intent intent = new Intent(mContext, RadioService.class);
        intent.setAction(action);
        // A null bundle, as from the one-argument overload, leaves the intent without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startService(intent);
    }
}
