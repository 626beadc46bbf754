/*
 * Rx contract: load the Stream for one Stream.Type.
 */
package com.zallatia.domain.interactor;

import com.zallatia.domain.Stream;

import rx.Observable;

public interface GetStreamUseCase {

    Observable<Stream> execute(Stream.Type type);
}
