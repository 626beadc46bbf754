/*
 * Fetches one page of articles for a province id, passing the province, page and size unchanged to
 * the article repository's articlesByProvince.
 */
package com.zallatia.domain.interactor.impl;

import com.zallatia.domain.Article;
import com.zallatia.domain.interactor.GetProvinceArticleListUseCase;
import com.zallatia.domain.repository.ArticleRepository;

import java.util.List;

import rx.Observable;

public class GetProvinceArticleListUseCaseImpl extends BaseUseCaseImpl<ArticleRepository> implements GetProvinceArticleListUseCase {

    public GetProvinceArticleListUseCaseImpl(final ArticleRepository repository) {
        super(repository);
    }

    @Override
    public Observable<List<Article>> execute(final String provinceId, final int page, final int size) {
        // This takes the same paging arguments as the category list but calls a separate
        // repository method keyed by province.
        return getRepository().articlesByProvince(provinceId, page, size);
    }
}
