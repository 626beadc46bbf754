/*
 * Rx contract: load one community article by its numeric id.
 */
package com.zallatia.domain.interactor;

import com.zallatia.domain.Article;

import rx.Observable;

public interface GetComunityArticleUseCase {

    Observable<Article> execute(long articleId);
}
