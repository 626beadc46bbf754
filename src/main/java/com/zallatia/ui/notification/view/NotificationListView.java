/*
 * View contract letting the presenter set check-box states, plus loader callbacks.
 */
package com.zallatia.ui.notification.view;

import com.ixvario.mvp.view.ILoaderView;

public interface NotificationListView extends ILoaderView {

    void checkNotifcation(final int idCheck, final boolean value);
}
