/*
 * Declares a paged article load for a province id, taking a page number and a page size.
 */
package com.zallatia.domain.interactor;

import com.zallatia.domain.Article;

import java.util.List;

import rx.Observable;

public interface GetProvinceArticleListUseCase {

    Observable<List<Article>> execute(String provinceId, int page, int size);
}
