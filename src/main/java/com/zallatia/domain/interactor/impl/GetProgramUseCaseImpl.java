/*
 * Loads one program identified by both its Program.Type and its numeric id, passing the pair to
 * the program repository.
 */
package com.zallatia.domain.interactor.impl;

import com.zallatia.domain.Program;
import com.zallatia.domain.interactor.GetProgramUseCase;
import com.zallatia.domain.repository.ProgramRepository;

import rx.Observable;

public class GetProgramUseCaseImpl extends BaseUseCaseImpl<ProgramRepository> implements GetProgramUseCase {

    public GetProgramUseCaseImpl(final ProgramRepository repository) {
        super(repository);
    }

    @Override
    public Observable<Program> execute(final Program.Type type, final long programId) {
        // The type is sent to the repository together with the id, and neither is checked here.
        return getRepository().program(type, programId);
    }
}
