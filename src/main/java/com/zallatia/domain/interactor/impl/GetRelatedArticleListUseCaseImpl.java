/*
 * Fetches one page of articles related by a tag string, passing the tag, page and size straight to
 * the article repository.
 */
package com.zallatia.domain.interactor.impl;

import com.zallatia.domain.Article;
import com.zallatia.domain.interactor.GetRelatedArticleListUseCase;
import com.zallatia.domain.repository.ArticleRepository;

import java.util.List;

import rx.Observable;

public class GetRelatedArticleListUseCaseImpl extends BaseUseCaseImpl<ArticleRepository> implements GetRelatedArticleListUseCase {

    public GetRelatedArticleListUseCaseImpl(final ArticleRepository repository) {
        super(repository);
    }

    @Override
    public Observable<List<Article>> execute(final String tag, final int page, final int size) {
        // No operators are added, so errors and empty results come from the repository's
        // Observable.
        return getRepository().relatedArticles(tag, page, size);
    }
}
