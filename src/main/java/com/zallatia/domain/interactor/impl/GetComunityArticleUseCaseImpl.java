/*
 * Loads one community article by numeric id through the article repository's comunityArticle call,
 * which is separate from the regular article lookup.
 */
package com.zallatia.domain.interactor.impl;

import com.zallatia.domain.Article;
import com.zallatia.domain.interactor.GetComunityArticleUseCase;
import com.zallatia.domain.repository.ArticleRepository;

import rx.Observable;

public class GetComunityArticleUseCaseImpl extends BaseUseCaseImpl<ArticleRepository> implements GetComunityArticleUseCase {

    public GetComunityArticleUseCaseImpl(final ArticleRepository repository) {
        super(repository);
    }

    @Override
    public Observable<Article> execute(final long articleId) {
        // The Observable is returned without operators, so its errors and threading are the
        // repository's.
        return getRepository().comunityArticle(articleId);
    }
}
