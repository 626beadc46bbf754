/*
 * Fetches one page of articles for a category id, passing the category, page and size unchanged to
 * the article repository.
 */
package com.zallatia.domain.interactor.impl;

import com.zallatia.domain.Article;
import com.zallatia.domain.interactor.GetArticleListUseCase;
import com.zallatia.domain.repository.ArticleRepository;

import java.util.List;

import rx.Observable;

public class GetArticleListUseCaseImpl extends BaseUseCaseImpl<ArticleRepository> implements GetArticleListUseCase {

    public GetArticleListUseCaseImpl(final ArticleRepository repository) {
        super(repository);
    }

    @Override
    public Observable<List<Article>> execute(final String categoryId, final int page, final int size) {
        // Nothing is checked here, so any page and size values, including zero or negative ones,
        // reach the repository as given.
        return getRepository().articles(categoryId, page, size);
    }
}
