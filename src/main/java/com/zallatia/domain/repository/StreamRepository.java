/*
 * Fetches the one Stream that matches a Stream.Type through an Observable.
 */
package com.zallatia.domain.repository;

import com.zallatia.domain.Stream;

import rx.Observable;

public interface StreamRepository extends Repository {

    Observable<Stream> stream(Stream.Type type);

}
