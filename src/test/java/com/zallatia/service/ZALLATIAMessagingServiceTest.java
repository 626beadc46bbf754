/*
 * Feeds a data-only push message to ZALLATIAMessagingService and checks both the notification it
 * posts and where its tap leads. The action JSON, with code 1004 and article_id 1001, travels as a
 * Parcels-wrapped ArticleAction extra on a content intent aimed at EnvironmentActivity. That
 * launcher hands it on through Splash and Home to NewsDetailActivity, and each screen is opened by
 * Screens.next from the intent the previous one started.
 */
package com.zallatia.service;

import static com.zallatia.ui.Screens.await;
import static com.zallatia.ui.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.zallatia.R;
import com.zallatia.model.MessageModel;
import com.zallatia.ui.EnvironmentActivity;
import com.zallatia.ui.home.HomeActivity;
import com.zallatia.ui.news.detail.NewsDetailActivity;
import com.zallatia.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZALLATIAMessagingServiceTest {

    @Test
    public void pushMessageShowsANotificationThatOpensItsArticle() {
        Bundle data = new Bundle();
        data.putString("id", "7");
        data.putString("subtitle", "Última hora");
        data.putString("message", "El Congreso aprueba la nueva ley de aguas");
        data.putString("action", "{\"code\": 1004, \"article_id\": 1001}");
        // The message has only data keys, so the notification's id, title, text and tap action are
        // all built from the Bundle.
        Robolectric.setupService(ZALLATIAMessagingService.class).onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The data key "id" becomes the notification id, which is why the lookup uses 7.
        Notification notification = shadowOf(manager).getNotification(7);
        assertEquals("CMM_CHANNEL_01", notification.getChannelId());
        // subtitle becomes the content title and message becomes the content text.
        assertEquals("Última hora", shadowOf(notification).getContentTitle());
        assertEquals("El Congreso aprueba la nueva ley de aguas", shadowOf(notification).getContentText());

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(EnvironmentActivity.class.getName(), tap.getComponent().getClassName());
        // The extra's key is the simple class name of ArticleAction.
        MessageModel.ArticleAction action = Parcels.unwrap(tap.getParcelableExtra(MessageModel.ArticleAction.class.getSimpleName()));
        assertEquals(1001, action.getArticleId());

        // The launcher hands the action on through Splash to Home, which opens the article.
        SplashActivity splash = next(Robolectric.buildActivity(EnvironmentActivity.class, tap).setup().get(), SplashActivity.class);
        NewsDetailActivity detail = next(next(splash, HomeActivity.class), NewsDetailActivity.class);
        TextView title = detail.findViewById(R.id.title);
        // The detail loads its article in the background, so the looper is polled until the title
        // has text.
        await(() -> title.getText().length() > 0);
        // The article fetched for id 1001 has the same title as the push message text.
        assertEquals("El Congreso aprueba la nueva ley de aguas", title.getText().toString());
    }
}
