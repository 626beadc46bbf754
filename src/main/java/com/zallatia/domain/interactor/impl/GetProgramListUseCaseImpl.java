/*
 * Lists programs of one Program.Type by forwarding the type to the program repository and
 * returning its Observable.
 */
package com.zallatia.domain.interactor.impl;

import com.zallatia.domain.Program;
import com.zallatia.domain.interactor.GetProgramListUseCase;
import com.zallatia.domain.repository.ProgramRepository;

import java.util.List;

import rx.Observable;

public class GetProgramListUseCaseImpl extends BaseUseCaseImpl<ProgramRepository> implements GetProgramListUseCase {

    public GetProgramListUseCaseImpl(final ProgramRepository repository) {
        super(repository);
    }

    @Override
    public Observable<List<Program>> execute(final Program.Type type) {
        // The repository's Observable is returned as is; a null type is not rejected before the
        // call.
        return getRepository().programs(type);
    }
}
