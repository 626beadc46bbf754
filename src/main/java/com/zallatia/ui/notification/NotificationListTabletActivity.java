package com.zallatia.ui.notification;

/**
 * Notification list activity
 */
public class NotificationListTabletActivity extends NotificationListActivity {

}
