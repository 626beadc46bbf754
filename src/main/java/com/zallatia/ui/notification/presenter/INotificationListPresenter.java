/*
 * Turns the topic notification tied to one switch on or off.
 */
package com.zallatia.ui.notification.presenter;

public interface INotificationListPresenter {

    void notificationStatusRequested(int switchId, boolean enabled);

}
