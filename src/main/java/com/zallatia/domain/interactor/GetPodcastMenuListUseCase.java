/*
 * Rx contract: load the podcast menu as a list of MenuItem.
 */
package com.zallatia.domain.interactor;

import com.zallatia.domain.MenuItem;

import java.util.List;

import rx.Observable;

public interface GetPodcastMenuListUseCase {

    Observable<List<MenuItem>> execute();
}
