/*
 * Lists the video programs that belong to one program, chosen by its id, through an Observable.
 */
package com.zallatia.domain.repository;

import com.zallatia.domain.VideoProgram;

import java.util.List;

import rx.Observable;

public interface VideoProgramRepository extends Repository {
    Observable<List<VideoProgram>> videoPrograms(long programId);
}
