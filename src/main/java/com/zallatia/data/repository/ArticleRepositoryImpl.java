/*
 * Each method asks the gateway for one kind of article data and turns what it emits into domain
 * objects through a mapper, so the mapping runs only when a caller subscribes to the returned
 * Observable. Most methods use the article mapper alone. Search also uses the program mapper, and
 * liveVideo uses the live video mapper. No state is kept besides the four collaborators given to
 * the constructor. An error from the gateway, or an exception from a mapper, reaches the
 * subscriber as onError.
 */
package com.zallatia.data.repository;

import com.zallatia.data.entity.SearchEntity;
import com.zallatia.data.entity.mapper.ArticleEntityDataMapper;
import com.zallatia.data.entity.mapper.LiveVideoEntityDataMapper;
import com.zallatia.data.entity.mapper.ProgramEntityDataMapper;
import com.zallatia.data.network.zallatia.ZALLATIAGateway;
import com.zallatia.domain.Article;
import com.zallatia.domain.LiveVideo;
import com.zallatia.domain.repository.ArticleRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Articles, community articles, search results and live video from the ZALLATIA gateway, mapped to
 * domain objects. The paging arguments are passed to the gateway as they come.
 */
public class ArticleRepositoryImpl implements ArticleRepository {

    private final ZALLATIAGateway mGateway;
    private final ArticleEntityDataMapper mArticleMapper;
    private final ProgramEntityDataMapper mProgramMapper;
    private final LiveVideoEntityDataMapper mLiveVideoMapper;

    /**
     * The collaborators are stored as given without checks, so a null one fails with a
     * NullPointerException at the first method call that uses it.
     */
    public ArticleRepositoryImpl(ZALLATIAGateway gateway, ArticleEntityDataMapper articleMapper,
                                 ProgramEntityDataMapper programMapper, LiveVideoEntityDataMapper liveVideoMapper) {
        mGateway = gateway;
        mArticleMapper = articleMapper;
        mProgramMapper = programMapper;
        mLiveVideoMapper = liveVideoMapper;
    }

    @Override
    public Observable<List<Article>> featured() {
        return mGateway.articleHomeEntityList().map(mArticleMapper::transform);
    }

    @Override
    public Observable<List<Article>> articles(String category, int page, int count) {
        return mGateway.articleEntityList(category, page, count).map(mArticleMapper::transform);
    }

    @Override
    public Observable<Article> article(long articleId) {
        return mGateway.articleEntity(articleId).map(mArticleMapper::transform);
    }

    /**
     * Articles first, then TV programs, then radio programs.
     */
    @Override
    public Observable<List<Object>> search(String query, int page, int count) {
        // Flattens one search reply into a single list whose elements are Article and Program
        // objects, so callers tell them apart by runtime type. For example, 2 articles, 1 TV
        // program and 3 radio programs give a list of 6: indices 0–1 are articles, index 2 is the
        // TV program and indices 3–5 are the radio programs.
        return mGateway.searchEntity(query, page, count).map(new Func1<SearchEntity, List<Object>>() {
            @Override
            public List<Object> call(SearchEntity searchEntity) {
                // A new list is built on every call, so no two emissions share one.
                List<Object> results = new ArrayList<>();
                results.addAll(mArticleMapper.transform(searchEntity.getArticleEntityList()));
                // The TV and radio lists are mapped separately and appended in this order, so
                // swapping these lines changes the order callers see.
                results.addAll(mProgramMapper.transform(searchEntity.getProgramTVEntityList()));
                results.addAll(mProgramMapper.transform(searchEntity.getProgramRadioEntityList()));
                return results;
            }
        });
    }

    @Override
    public Observable<List<Article>> relatedArticles(String tag, int page, int count) {
        return mGateway.relatedArticleEntityList(tag, page, count).map(mArticleMapper::transform);
    }

    @Override
    public Observable<List<Article>> articlesByProvince(String province, int page, int count) {
        return mGateway.provinceArticleEntityList(province, page, count).map(mArticleMapper::transform);
    }

    @Override
    public Observable<List<Article>> comunityCMM() {
        // The community endpoints share the article mapper, so community items come out as plain
        // Article objects.
        return mGateway.comunidadEntityList().map(mArticleMapper::transform);
    }

    @Override
    public Observable<Article> comunityArticle(long articleId) {
        return mGateway.comunityArticleEntity(articleId).map(mArticleMapper::transform);
    }

    /**
     * Emits null when the article has no live video.
     */
    @Override
    public Observable<LiveVideo> liveVideo(long videoId) {
        return mGateway.liveVideoEntity(videoId).map(mLiveVideoMapper::transform);
    }
}
