/*
 * Lists the events for one Channel.Type from a start time given in milliseconds, through an
 * Observable.
 */
package com.zallatia.domain.repository;

import com.zallatia.domain.Channel;
import com.zallatia.domain.Event;

import java.util.List;

import rx.Observable;

public interface EventRepository extends Repository {

    Observable<List<Event>> events(Channel.Type type, long startDateMillis);

}
