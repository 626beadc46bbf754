/*
 * Runs searches through GetArticleListSearchUseCase on a new thread, delivers the results on the
 * main thread and turns them into models for the SearchView. A first request stores the query,
 * shows the loader and, through ObjectListSubscriber, draws either the results or a not-found
 * state. Follow-up pages go through MoreObjectListSubscriber and are appended with
 * drawMoreResults. Results are split into articles and programs, each mapped to its model and
 * tagged with the search screen name. noMoreResults is set by empty or failed responses and reset
 * by each new query.
 */
package com.zallatia.ui.search.presenter;

import android.content.Context;

import com.zallatia.R;
import com.zallatia.common.BasePresenter;
import com.zallatia.domain.Article;
import com.zallatia.domain.Program;
import com.zallatia.domain.interactor.DefaultSubscriber;
import com.zallatia.domain.interactor.GetArticleListSearchUseCase;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.ArticleModel;
import com.zallatia.model.ProgramModel;
import com.zallatia.model.mapper.ArticleModelDataMapper;
import com.zallatia.model.mapper.ProgramModelDataMapper;
import com.zallatia.ui.search.view.SearchView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchPresenter extends BasePresenter<SearchView> implements ISearchPresenter {

    /**
     * Page size passed with every request.
     */
    private static final int PAGE_RESULTS = 20;

    @Inject GetArticleListSearchUseCase mGetArticleListSearchUseCase;

    @Inject ArticleModelDataMapper mArticleModelDataMapper;
    @Inject ProgramModelDataMapper mProgramModelDataMapper;

    /**
     * Kept so each subscriber can remove its own subscription from the base presenter when it
     * completes.
     */
    private Subscription mResultListSubscription, mResultMoreListSubscription;

    private String mQuery;
    /**
     * Page index sent with each request; a first request uses its current value, which starts at
     * 0.
     */
    private int mPage = 0;

    private boolean noMoreResults = false;

    public SearchPresenter(Context context) {
        super(context);
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void requestMoreResults() {
        // Paging is disabled: further pages are never requested
        noMoreResults = true;

        if (noMoreResults) return;

        if (mResultMoreListSubscription != null && !mResultMoreListSubscription.isUnsubscribed())
            return;

        mResultMoreListSubscription = mGetArticleListSearchUseCase.execute(mQuery, ++mPage,
                PAGE_RESULTS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MoreObjectListSubscriber());
        addSubscription(mResultMoreListSubscription);
    }

    @Override
    public void requestResultList(String query) {
        mQuery = query;
        // A new query clears the flag that empty or failed responses set.
        noMoreResults = false;

        showViewLoading();
        mResultListSubscription = mGetArticleListSearchUseCase.execute(query, mPage,
                PAGE_RESULTS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectListSubscriber());
        addSubscription(mResultListSubscription);
    }

    private void showViewLoading() {
        mView.onStartLoader();
    }

    private void hideViewLoading() {
        mView.onFinishLoader();
    }

    private void drawResultsInView(List<Object> results) {
        if (mView != null) {
            List<Object> objects = parseResults(results);
            mView.drawResults(objects);
        }
    }

    private void drawMoreResultsInView(List<Object> results) {
        if (mView != null) {
            List<Object> objects = parseResults(results);
            mView.drawMoreResults(objects);
        }
    }

    /**
     * Order within each kind is kept, but all articles come before all programs: for [program A,
     * article B, article C] the view gets [B, C, A]. Items of any other type are dropped.
     */
    private List<Object> parseResults(List<Object> results) {
        List<Object> finalResults = new ArrayList<>();
        List<Object> articles = new ArrayList<>();
        List<Object> programs = new ArrayList<>();
        
        for (Object result : results) {
            if (result instanceof Article) {
                ArticleModel article = mArticleModelDataMapper.transform((Article) result);
                article.setReferer(mContext.getString(R.string.screen_search_name));
                articles.add(article);

            } else if (result instanceof Program) {
                ProgramModel program = mProgramModelDataMapper.transform((Program) result);
                program.setReferer(mContext.getString(R.string.screen_search_name));
                programs.add(program);
            }
        }

        finalResults.addAll(articles);
        finalResults.addAll(programs);

        return finalResults;
    }

    private void drawNoResultsInView() {
        // No results also means no further pages.
        noMoreResults = true;
        if (mView != null) {
            mView.resultsNotFound();
        }
    }

    private final class ObjectListSubscriber extends DefaultSubscriber<List<Object>> {

        @Override
        public void onCompleted() {
            removeSubscription(mResultListSubscription);
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            // A failed first search is shown to the user the same way as an empty one.
            hideViewLoading();
            drawNoResultsInView();
        }

        @Override
        public void onNext(List<Object> objects) {
            // An empty list goes to the not-found state instead of drawing an empty list.
            if (objects.isEmpty()) {
                drawNoResultsInView();
            } else {
                drawResultsInView(objects);
            }
        }
    }

    private final class MoreObjectListSubscriber extends DefaultSubscriber<List<Object>> {

        @Override
        public void onCompleted() {
            removeSubscription(mResultMoreListSubscription);
        }

        @Override
        public void onError(Throwable e) {
            // A failed extra page only stops paging; the view is not told.
            noMoreResults = true;
        }

        @Override
        public void onNext(List<Object> objects) {
            if (objects.isEmpty()) {
                noMoreResults = true;
            } else {
                drawMoreResultsInView(objects);
            }
        }
    }

}
