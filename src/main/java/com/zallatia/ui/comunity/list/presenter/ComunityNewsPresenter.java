/*
 * Loads the community article list and pushes it to a ComunityNews view. onViewLoaded starts a
 * request: the loader is shown, the use case's observable runs on a new thread, and results come
 * back on the Android main thread to an inner subscriber. The subscriber maps a non-empty list to
 * ArticleModel items for drawing, shows the no-results state for an empty list or an error, and
 * hides the loader at the end. Every view call is skipped while mView is null.
 */
package com.zallatia.ui.comunity.list.presenter;

import android.content.Context;

import com.zallatia.common.BasePresenter;
import com.zallatia.domain.Article;
import com.zallatia.domain.interactor.DefaultSubscriber;
import com.zallatia.domain.interactor.GetComunityArticleListUseCase;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.ArticleModel;
import com.zallatia.model.mapper.ArticleModelDataMapper;
import com.zallatia.ui.comunity.list.view.ComunityNews;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ComunityNewsPresenter extends BasePresenter<ComunityNews> implements IComunityNewsPresenter {

    /**
     * Holds the latest request so onCompleted can remove it from the base presenter's tracked
     * subscriptions.
     */
    private Subscription mArticleListSubscription;

    /**
     * Package-visible so ComunityNewsPresenter_MembersInjector, in the same package, can assign
     * it.
     */
    @Inject
    GetComunityArticleListUseCase mArticleListUseCase;

    @Inject
    ArticleModelDataMapper mArticleModelDataMapper;

    public ComunityNewsPresenter(Context context) {
        super(context);
    }

    @Override
    public void onViewLoaded() {
        // Each call, including one from a swipe refresh, starts a new request and replaces
        // mArticleListSubscription.
        requestArticleList();
    }

    @Override
    protected void injectComponent(final ActivityComponent component) {
        component.inject(this);
    }

    private void requestArticleList() {
        // Shown before subscribing, so the loader is already visible when a fast result arrives.
        showViewLoading();
        mArticleListSubscription = mArticleListUseCase.execute()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ArticleListSubscriber());
        // Registered with the base presenter.
        addSubscription(mArticleListSubscription);
    }

    private void showViewLoading() {
        if (mView != null)
            mView.onStartLoader();
    }

    private void hideViewLoading() {
        if (mView != null)
            mView.onFinishLoader();
    }

    private void drawArticlesInView(List<Article> articleCollection) {
        // The list is mapped before the null check, so the mapping runs even with no view
        // attached.
        List<ArticleModel> articleModelCollection = mArticleModelDataMapper.transform(articleCollection);
        if (mView != null)
            mView.drawArticles(articleModelCollection);
    }

    private void drawNoResultsInView() {
        if (mView != null)
            mView.articlesNotFound();
    }

    private final class ArticleListSubscriber extends DefaultSubscriber<List<Article>> {

        @Override
        public void onCompleted() {
            // Removes the subscription stored when the request began. After a refresh this field
            // holds the newer request.
            if (mArticleListSubscription != null)
                removeSubscription(mArticleListSubscription);
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            // An error ends the stream without onCompleted, so the loader is hidden here too. A
            // failure looks the same to the user as an empty result.
            hideViewLoading();
            drawNoResultsInView();
        }

        @Override
        public void onNext(List<Article> articles) {
            // For example, an empty list shows the no-results state, while a list of three
            // articles is mapped and drawn.
            if (articles.isEmpty()) {
                drawNoResultsInView();
            } else {
                drawArticlesInView(articles);
            }
        }
    }


}
