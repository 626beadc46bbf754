/*
 * Declares three overloads that load podcast lists: all of them, by section string, or by numeric
 * program id.
 */
package com.zallatia.domain.interactor;

import com.zallatia.domain.Podcast;

import java.util.List;

import rx.Observable;

public interface GetPodcastListUseCase {

    Observable<List<Podcast>> execute();

    Observable<List<Podcast>> execute(String section);

    Observable<List<Podcast>> execute(long programId);
}
