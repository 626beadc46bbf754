/*
 * Builds the app's real gateway over a service built from a dynamic proxy, so mapper tests can
 * feed JSON without a network.
 */
package com.zallatia.model.mapper;

import android.content.Context;

import com.zallatia.data.network.zallatia.ZALLATIAGateway;
import com.zallatia.data.network.zallatia.ZALLATIARetrofitGateway;
import com.zallatia.data.network.zallatia.ZALLATIAService;

import java.lang.reflect.Proxy;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;

/**
 * The app's gateways over a service whose every call answers the given JSON.
 */
final class Gateways {

    static ZALLATIAGateway answering(Context context, String json) {
        return new ZALLATIARetrofitGateway(context, service(json));
    }

    /**
     * Every method, whatever its name or arguments, returns an Observable of the same parsed
     * value. The JSON is parsed anew on each call: as a JSONArray when it starts with "[",
     * otherwise as a JSONObject.
     */
    static ZALLATIAService service(String json) {
        return (ZALLATIAService) Proxy.newProxyInstance(
                ZALLATIAService.class.getClassLoader(), new Class<?>[]{ZALLATIAService.class},
                (proxy, method, args) -> Observable.just(json.startsWith("[")
                        ? new JSONArray(json) : new JSONObject(json)));
    }
}
