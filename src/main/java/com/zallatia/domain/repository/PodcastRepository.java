/*
 * Returns podcast lists three ways, with no argument, by numeric id or by slug, each through an
 * Observable.
 */
package com.zallatia.domain.repository;

import com.zallatia.domain.Podcast;

import java.util.List;

import rx.Observable;

public interface PodcastRepository extends Repository {

    Observable<List<Podcast>> podcasts();

    Observable<List<Podcast>> podcasts(long id);

    Observable<List<Podcast>> podcasts(String slug);

}
