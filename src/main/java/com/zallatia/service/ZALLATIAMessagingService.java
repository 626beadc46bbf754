package com.zallatia.service;

import android.app.NotificationManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zallatia.model.MessageModel;

/**
 * Receives push messages and shows each one as a notification built from its data.
 */
public class ZALLATIAMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        MessageModel message = new MessageModel(remoteMessage.getData());
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        notificationManager.notify(message.getId(), message.buildNotification(this));
    }
}
