/*
 * Returns the article repository's featured list, taking no parameters and adding no paging,
 * filtering or error handling.
 */
package com.zallatia.domain.interactor.impl;

import com.zallatia.domain.Article;
import com.zallatia.domain.interactor.GetHomeArticleListUseCase;
import com.zallatia.domain.repository.ArticleRepository;

import java.util.List;

import rx.Observable;

public class GetHomeArticleListUseCaseImpl extends BaseUseCaseImpl<ArticleRepository> implements GetHomeArticleListUseCase {

    public GetHomeArticleListUseCaseImpl(final ArticleRepository repository) {
        super(repository);
    }

    @Override
    public Observable<List<Article>> execute() {
        // The program repository also has a method named featured, but this one yields Article
        // lists.
        return getRepository().featured();
    }
}
