/*
 * Rx contract: check a device's notification state for a section and category.
 */
package com.zallatia.domain.interactor;

import rx.Observable;

public interface CheckNotificationUseCase {

    Observable<Boolean> execute(String deviceId, String section, String category);
}
