/*
 * Fetches the community article list through the article repository's comunityCMM call, which
 * takes no arguments, and returns that Observable unchanged.
 */
package com.zallatia.domain.interactor.impl;

import com.zallatia.domain.Article;
import com.zallatia.domain.interactor.GetComunityArticleListUseCase;
import com.zallatia.domain.repository.ArticleRepository;

import java.util.List;

import rx.Observable;

public class GetComunityArticleListUseCaseImpl extends BaseUseCaseImpl<ArticleRepository> implements GetComunityArticleListUseCase {

    public GetComunityArticleListUseCaseImpl(final ArticleRepository repository) {
        super(repository);
    }

    @Override
    public Observable<List<Article>> execute() {
        // Unlike the menu use cases, errors are not replaced by an empty list, so subscribers must
        // handle onError.
        return getRepository().comunityCMM();
    }
}
