/*
 * Lists the video programs under a program id by calling the video program repository and
 * returning its Observable as is.
 */
package com.zallatia.domain.interactor.impl;

import com.zallatia.domain.VideoProgram;
import com.zallatia.domain.interactor.GetVideoProgramListUseCase;
import com.zallatia.domain.repository.VideoProgramRepository;

import java.util.List;

import rx.Observable;

public class GetVideoProgramListUseCaseImpl extends BaseUseCaseImpl<VideoProgramRepository> implements GetVideoProgramListUseCase {

    public GetVideoProgramListUseCaseImpl(final VideoProgramRepository repository) {
        super(repository);
    }

    @Override
    public Observable<List<VideoProgram>> execute(final long programId) {
        // The id is forwarded without range checks, and errors are left for subscribers to handle.
        return getRepository().videoPrograms(programId);
    }
}
