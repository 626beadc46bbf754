/*
 * Rx contract: switch on a device's notifications for a section and category.
 */
package com.zallatia.domain.interactor;

import rx.Observable;

public interface EnableNotificationUseCase {

    Observable<Boolean> execute(String deviceId, String section, String category);
}
