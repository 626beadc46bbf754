/*
 * Rx contract: load the programs of one Program.Type as a list.
 */
package com.zallatia.domain.interactor;

import com.zallatia.domain.Program;

import java.util.List;

import rx.Observable;

public interface GetProgramListUseCase {

    Observable<List<Program>> execute(Program.Type type);
}
