/*
 * Looks up a single Minute by its numeric id through an Observable.
 */
package com.zallatia.domain.repository;

import com.zallatia.domain.Minute;

import rx.Observable;

public interface MinuteRepository extends Repository {

    Observable<Minute> minute(long id);

}
