/*
 * Loads podcast menu items from the menu repository; if that Observable errors, this emits one
 * empty list and completes instead of failing.
 */
package com.zallatia.domain.interactor.impl;

import com.zallatia.domain.MenuItem;
import com.zallatia.domain.interactor.GetPodcastMenuListUseCase;
import com.zallatia.domain.repository.MenuRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class GetPodcastMenuListUseCaseImpl extends BaseUseCaseImpl<MenuRepository> implements GetPodcastMenuListUseCase {

    public GetPodcastMenuListUseCaseImpl(final MenuRepository repository) {
        super(repository);
    }

    @Override
    public Observable<List<MenuItem>> execute() {
        // The Throwable is discarded, so callers cannot tell a failed load from an empty menu.
        return getRepository().retrievePodcasts().onErrorResumeNext(new Func1<Throwable, Observable<? extends List<MenuItem>>>() {
            @Override
            public Observable<? extends List<MenuItem>> call(final Throwable throwable) {
                // A new list is built for each error.
                return Observable.just(new ArrayList<MenuItem>());
            }
        });
    }
}
