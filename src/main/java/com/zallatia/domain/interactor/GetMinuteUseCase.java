/*
 * Rx contract: load a Minute through an id parameter named articleId.
 */
package com.zallatia.domain.interactor;

import com.zallatia.domain.Minute;

import rx.Observable;

public interface GetMinuteUseCase {

    Observable<Minute> execute(long articleId);
}
