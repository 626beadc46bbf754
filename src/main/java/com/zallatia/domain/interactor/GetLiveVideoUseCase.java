/*
 * Rx contract: load a LiveVideo through an id parameter named articleId.
 */
package com.zallatia.domain.interactor;

import com.zallatia.domain.LiveVideo;

import rx.Observable;

public interface GetLiveVideoUseCase {

    Observable<LiveVideo> execute(long articleId);
}
