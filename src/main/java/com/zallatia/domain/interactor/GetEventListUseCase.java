/*
 * Declares an event list load for a channel type, starting from a date passed as a long of
 * milliseconds.
 */
package com.zallatia.domain.interactor;

import com.zallatia.domain.Channel;
import com.zallatia.domain.Event;

import java.util.List;

import rx.Observable;

public interface GetEventListUseCase {

    Observable<List<Event>> execute(Channel.Type type, long startDateMillis);
}
