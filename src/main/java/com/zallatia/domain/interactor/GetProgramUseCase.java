/*
 * Rx contract: load one program by its type and numeric id.
 */
package com.zallatia.domain.interactor;

import com.zallatia.domain.Program;

import rx.Observable;

public interface GetProgramUseCase {

    Observable<Program> execute(Program.Type type, long programId);
}
