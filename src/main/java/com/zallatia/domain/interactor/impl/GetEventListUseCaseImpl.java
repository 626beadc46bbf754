package com.zallatia.domain.interactor.impl;

import com.zallatia.domain.Channel;
import com.zallatia.domain.Event;
import com.zallatia.domain.interactor.GetEventListUseCase;
import com.zallatia.domain.repository.EventRepository;

import java.util.List;

import rx.Observable;

/**
 * Lists events for one channel; both type and channelId are forwarded unchanged, so the two must
 * agree on the repository's terms.
 */
public class GetEventListUseCaseImpl extends BaseUseCaseImpl<EventRepository> implements GetEventListUseCase {

    public GetEventListUseCaseImpl(final EventRepository repository) {
        super(repository);
    }

    @Override
    public Observable<List<Event>> execute(final Channel.Type type, final long channelId) {
        return getRepository().events(type, channelId);
    }
}
