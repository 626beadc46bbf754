/*
 * Gets the Stream for a Stream.Type from the stream repository and returns its Observable without
 * changes.
 */
package com.zallatia.domain.interactor.impl;

import com.zallatia.domain.Stream;
import com.zallatia.domain.interactor.GetStreamUseCase;
import com.zallatia.domain.repository.StreamRepository;

import rx.Observable;

public class GetStreamUseCaseImpl extends BaseUseCaseImpl<StreamRepository> implements GetStreamUseCase {

    public GetStreamUseCaseImpl(final StreamRepository repository) {
        super(repository);
    }

    @Override
    public Observable<Stream> execute(final Stream.Type type) {
        // The type is the only input used to select the stream.
        return getRepository().stream(type);
    }
}
