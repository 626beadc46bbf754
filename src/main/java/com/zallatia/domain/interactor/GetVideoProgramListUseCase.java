/*
 * Rx contract: load the video list of a program by its numeric id.
 */
package com.zallatia.domain.interactor;

import com.zallatia.domain.VideoProgram;

import java.util.List;

import rx.Observable;

public interface GetVideoProgramListUseCase {

    Observable<List<VideoProgram>> execute(long programId);
}
