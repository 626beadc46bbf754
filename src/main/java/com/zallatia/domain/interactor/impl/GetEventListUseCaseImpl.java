package com.zallatia.domain.interactor.impl;

import com.zallatia.domain.Channel;
import com.zallatia.domain.Event;
import com.zallatia.domain.interactor.GetEventListUseCase;
import com.zallatia.domain.repository.EventRepository;

import java.util.List;

import rx.Observable;

/**
 * Lists the events of a channel type from a start time in epoch milliseconds; both are forwarded
 * unchanged to the repository.
 */
public class GetEventListUseCaseImpl extends BaseUseCaseImpl<EventRepository> implements GetEventListUseCase {

    public GetEventListUseCaseImpl(final EventRepository repository) {
        super(repository);
    }

    @Override
    public Observable<List<Event>> execute(final Channel.Type type, final long startDateMillis) {
        return getRepository().events(type, startDateMillis);
    }
}
