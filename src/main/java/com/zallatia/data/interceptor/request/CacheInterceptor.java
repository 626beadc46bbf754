package com.zallatia.data.interceptor.request;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Lets the HTTP cache serve responses: while online each response may be reused for max-age
 * seconds; while offline a cached response up to max-stale seconds old is served instead of
 * going to the network. Registered as both an application and a network interceptor: the request
 * side acts before the cache, the response side marks what the network returns.
 */
public class CacheInterceptor implements Interceptor {

    private final Context mContext;
    /**
     * Both stay 0 until set. Then max-age=0 makes every response stale at once, and offline
     * max-stale=0 accepts only a cached copy that is still fresh.
     */
    private int mCacheMaxAge;
    private int mCacheMaxStale;

    public CacheInterceptor(Context context) {
        mContext = context;
    }

    public void setCacheMaxAge(int cacheMaxAge) {
        mCacheMaxAge = cacheMaxAge;
    }

    public void setCacheMaxStale(int cacheMaxStale) {
        mCacheMaxStale = cacheMaxStale;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!isNetworkAvailable()) {
            // only-if-cached keeps OkHttp off the network. With no usable cached copy, OkHttp
            // answers 504 instead.
            request = request.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + mCacheMaxStale)
                    .build();
            // Returning early leaves the offline response's headers untouched.
            return chain.proceed(request);
        }
        return chain.proceed(request).newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=" + mCacheMaxAge)
                .build();
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        NetworkInfo networkInfo = manager != null ? manager.getActiveNetworkInfo() : null;
        // isConnected is used, so a network that is still connecting counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }
}
