/*
 * Declares a paged article load for a category id, given page and size.
 */
package com.zallatia.domain.interactor;

import com.zallatia.domain.Article;

import java.util.List;

import rx.Observable;

public interface GetArticleListUseCase {

    Observable<List<Article>> execute(String categoryId, int page, int size);
}
