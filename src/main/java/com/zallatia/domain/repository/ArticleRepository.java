package com.zallatia.domain.repository;

import com.zallatia.domain.Article;
import com.zallatia.domain.LiveVideo;

import java.util.List;

import rx.Observable;

/**
 * Article data source; list calls return one page, picked by limit and offset.
 */
public interface ArticleRepository extends Repository {

    Observable<List<Article>> featured();

    Observable<List<Article>> articles(String category, int limit, int offset);

    Observable<Article> article(long articleId);

    /**
     * Search results come back as a List of Object, so callers have to check each element's type.
     */
    Observable<List<Object>> search(String query, int limit, int offset);

    Observable<List<Article>> relatedArticles(String section, int limit, int offset);

    Observable<List<Article>> articlesByProvince(String province, int limit, int offset);

    Observable<List<Article>> comunityCMM();

    Observable<Article> comunityArticle(long articleId);

    /**
     * A single live video looked up by its numeric id.
     */
    Observable<LiveVideo> liveVideo(long videoId);
}
