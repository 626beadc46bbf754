/*
 * Declares the home program list load; it takes no arguments.
 */
package com.zallatia.domain.interactor;

import com.zallatia.domain.Program;

import java.util.List;

import rx.Observable;

public interface GetHomeProgramListUseCase {

    Observable<List<Program>> execute();
}
