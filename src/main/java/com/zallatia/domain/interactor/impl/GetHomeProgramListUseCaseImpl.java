/*
 * Returns the program repository's featured programs as an Observable list, taking no parameters
 * and adding no operators.
 */
package com.zallatia.domain.interactor.impl;

import com.zallatia.domain.Program;
import com.zallatia.domain.interactor.GetHomeProgramListUseCase;
import com.zallatia.domain.repository.ProgramRepository;

import java.util.List;

import rx.Observable;

public class GetHomeProgramListUseCaseImpl extends BaseUseCaseImpl<ProgramRepository> implements GetHomeProgramListUseCase {

    public GetHomeProgramListUseCaseImpl(final ProgramRepository repository) {
        super(repository);
    }

    @Override
    public Observable<List<Program>> execute() {
        // Errors pass through to subscribers; no fallback list is substituted, unlike in the menu
        // use cases.
        return getRepository().featured();
    }
}
