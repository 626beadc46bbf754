/*
 * Declares the community article list load; it takes no arguments.
 */
package com.zallatia.domain.interactor;

import com.zallatia.domain.Article;

import java.util.List;

import rx.Observable;

public interface GetComunityArticleListUseCase {

    Observable<List<Article>> execute();
}
