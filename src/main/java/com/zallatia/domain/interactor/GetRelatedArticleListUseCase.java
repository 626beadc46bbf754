/*
 * Declares a paged load of articles that share a tag string, given page and size.
 */
package com.zallatia.domain.interactor;

import com.zallatia.domain.Article;

import java.util.List;

import rx.Observable;

public interface GetRelatedArticleListUseCase {

    Observable<List<Article>> execute(String tag, int page, int size);
}
