/*
 * Runs a paged search over articles: the query, page and size pass unchanged to the article
 * repository, whose Observable is returned.
 */
package com.zallatia.domain.interactor.impl;

import com.zallatia.domain.interactor.GetArticleListSearchUseCase;
import com.zallatia.domain.repository.ArticleRepository;

import java.util.List;

import rx.Observable;

public class GetArticleListSearchUseCaseImpl extends BaseUseCaseImpl<ArticleRepository> implements GetArticleListSearchUseCase {

    public GetArticleListSearchUseCaseImpl(final ArticleRepository repository) {
        super(repository);
    }

    @Override
    public Observable<List<Object>> execute(final String query, final int page, final int size) {
        // Items come back as List<Object>, so callers must check each element's type before using
        // it.
        return getRepository().search(query, page, size);
    }
}
