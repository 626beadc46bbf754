/*
 * Application subclass that sets up playback analytics, font injection, Comscore analytics and a
 * notification channel once at start. It also runs a Kaltura session request off the main thread
 * and hands the session, or a URL carrying it, to a callback. onCreate must run before getInstance
 * returns a non-null value.
 */
package com.zallatia.application;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.AsyncTask;
import android.os.Build;

import com.comscore.Analytics;
import com.comscore.PublisherConfiguration;
import com.kaltura.playkit.PlayKitManager;
import com.kaltura.playkit.plugins.kava.KavaAnalyticsPlugin;
import com.zallatia.R;
import com.zallatia.common.BaseApplication;
import com.zallatia.kaltura_session_network.RestManager;
import com.zallatia.kaltura_session_network.TaskHelper;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.viewpump.ViewPump;

public class AppAplication extends BaseApplication {

    /**
     * Assigned in onCreate, so it stays null until the Application has been created.
     */
    private static AppAplication instance;

    public static AppAplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        // Registers the Kava analytics plugin factory with PlayKit here, before any player is
        // created.
        PlayKitManager.registerPlugins(this, KavaAnalyticsPlugin.factory);

        // Installs a Calligraphy interceptor in ViewPump so that inflated text views use
        // Roboto-Regular unless the fontPath attribute names another font.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new io.github.inflationx.calligraphy3.CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()))
                .build());

        PublisherConfiguration publisherConfiguration = new PublisherConfiguration.Builder()
                .publisherId("YOUR_PUBLISHER_ID") // Comscore
                .build();

        // The publisher client is added before Analytics.start so that the client is active when
        // analytics begins.
        Analytics.getConfiguration().addClient(publisherConfiguration);
        Analytics.start(getApplicationContext());

        // In Android 8.0 (API level 26), notification channels are required
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = getString(R.string.channel_name);
            NotificationChannel channel;
            // Notifications posted on API 26 and above must use this same channel ID to be shown
            // in this channel.
            channel = new NotificationChannel("CMM_CHANNEL_01", channelName, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setShowBadge(false);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

    }

    /**
     * Fetches a session in the background, then on the main thread appends it to sourceUrl; a null
     * callback skips delivery.
     */
    public void initKalturaSession( final String sourceUrl, final KalturaSourceSessionCallback callback ) {
        TaskHelper.execute(new AsyncTask<Void, Void, String>(){
            @Override
            protected String doInBackground(Void... args) {
                return RestManager.startSession();
            }
            @Override
            protected void onPostExecute(String session) {
                if (callback != null) {
                    callback.onLoadUrl(getKalturaURLWithSession(sourceUrl, session));
                }
            }
        });
    }

    public static String getKalturaURLWithSession(String sourceUrl, String session) {
        if ( session != null ) {
            if ( sourceUrl.contains("?") )
                sourceUrl += "&ks=" + session;
            else
                sourceUrl += "?ks=" + session;
        }
        return sourceUrl;
    }

    public interface KalturaSourceSessionCallback {
        public void onLoadUrl(String url);
    }

    /**
     * Same background session request as initKalturaSession, but it passes the raw session, which
     * may be null, to the callback without building a URL.
     */
    public void getKalturaSession(final KalturaSessionCallback callback ) {
        TaskHelper.execute(new AsyncTask<Void, Void, String>(){
            @Override
            protected String doInBackground(Void... args) {
                return RestManager.startSession();
            }
            @Override
            protected void onPostExecute(String session) {
                // The callback is not null-checked here, so callers must pass one.
                callback.onLoadSession(session);
            }
        });
    }

    public interface KalturaSessionCallback {
        public void onLoadSession(String session);
    }
}
