/*
 * Declares the article, search, community and live-video queries, each answering through an RxJava
 * Observable of one item or a list.
 */
package com.zallatia.domain.repository;

import com.zallatia.domain.Article;
import com.zallatia.domain.LiveVideo;

import java.util.List;

import rx.Observable;

/**
 * Article data source; list calls return one page, picked by page and count.
 */
public interface ArticleRepository extends Repository {

    /**
     * featured and comunityCMM take no page or count, unlike the other list calls.
     */
    Observable<List<Article>> featured();

    Observable<List<Article>> articles(String category, int page, int count);

    Observable<Article> article(long articleId);

    /**
     * Search emits a List of Object, so callers must check each element's type.
     */
    Observable<List<Object>> search(String query, int page, int count);

    Observable<List<Article>> relatedArticles(String tag, int page, int count);

    Observable<List<Article>> articlesByProvince(String province, int page, int count);

    Observable<List<Article>> comunityCMM();

    Observable<Article> comunityArticle(long articleId);

    Observable<LiveVideo> liveVideo(long videoId);
}
