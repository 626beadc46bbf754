/*
 * Supplies two menus, provinces and podcasts, each as a MenuItem list through an Observable.
 */
package com.zallatia.domain.repository;

import com.zallatia.domain.MenuItem;

import java.util.List;

import rx.Observable;

public interface MenuRepository extends Repository {

    Observable<List<MenuItem>> retrieveProvinces();

    Observable<List<MenuItem>> retrievePodcasts();

}
