/*
 * Retrieves the Minute for an article id from the minute repository and returns its Observable
 * without changes.
 */
package com.zallatia.domain.interactor.impl;

import com.zallatia.domain.Minute;
import com.zallatia.domain.interactor.GetMinuteUseCase;
import com.zallatia.domain.repository.MinuteRepository;

import rx.Observable;

public class GetMinuteUseCaseImpl extends BaseUseCaseImpl<MinuteRepository> implements GetMinuteUseCase {

    public GetMinuteUseCaseImpl(final MinuteRepository repository) {
        super(repository);
    }

    @Override
    public Observable<Minute> execute(final long articleId) {
        // The long id is passed straight through, with no check for zero or negative values.
        return getRepository().minute(articleId);
    }
}
