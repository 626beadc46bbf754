/*
 * Loads a single article by its numeric id from the article repository and returns the
 * repository's Observable as is.
 */
package com.zallatia.domain.interactor.impl;

import com.zallatia.domain.Article;
import com.zallatia.domain.interactor.GetArticleUseCase;
import com.zallatia.domain.repository.ArticleRepository;

import rx.Observable;

public class GetArticleUseCaseImpl extends BaseUseCaseImpl<ArticleRepository> implements GetArticleUseCase {

    public GetArticleUseCaseImpl(final ArticleRepository repository) {
        super(repository);
    }

    @Override
    public Observable<Article> execute(final long articleId) {
        // Errors are not caught here; they reach subscribers through the Observable's error path.
        return getRepository().article(articleId);
    }
}
