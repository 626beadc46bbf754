/*
 * Loads province menu items from the menu repository; if that Observable errors, this emits one
 * empty list and completes instead of failing.
 */
package com.zallatia.domain.interactor.impl;

import com.zallatia.domain.MenuItem;
import com.zallatia.domain.interactor.GetProvinceMenuListUseCase;
import com.zallatia.domain.repository.MenuRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class GetProvinceMenuListUseCaseImpl extends BaseUseCaseImpl<MenuRepository> implements GetProvinceMenuListUseCase {

    public GetProvinceMenuListUseCaseImpl(final MenuRepository repository) {
        super(repository);
    }

    @Override
    public Observable<List<MenuItem>> execute() {
        // The Throwable is discarded, so callers cannot tell a failed load from a province menu
        // with no entries.
        return getRepository().retrieveProvinces().onErrorResumeNext(new Func1<Throwable, Observable<? extends List<MenuItem>>>() {
            @Override
            public Observable<? extends List<MenuItem>> call(final Throwable throwable) {
                // A new list is built for each error.
                return Observable.just(new ArrayList<MenuItem>());
            }
        });
    }
}
