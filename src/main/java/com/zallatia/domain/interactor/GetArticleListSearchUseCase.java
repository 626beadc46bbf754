/*
 * Declares a paged search by query text, page and size, emitting untyped lists.
 */
package com.zallatia.domain.interactor;

import java.util.List;

import rx.Observable;

public interface GetArticleListSearchUseCase {

    Observable<List<Object>> execute(String query, int page, int size);
}
