/*
 * Loads articles from one source (a section, a province or a tag) and pushes them to a NewsView,
 * paging by the id of the last article received. The setters choose the source before onViewLoaded
 * triggers the first load. requestMoreArticles then fetches further pages of PAGE_RESULTS from the
 * same source. Every request runs on a new thread, delivers on the main thread and is registered
 * with the base presenter. The subscribers set noMoreResults when a page is empty or fails, which
 * stops further paging.
 */
package com.zallatia.ui.news.list.presenter;

import android.content.Context;

import com.ixvario.commons.util.Utils;
import com.zallatia.R;
import com.zallatia.common.BasePresenter;
import com.zallatia.domain.Article;
import com.zallatia.domain.interactor.DefaultSubscriber;
import com.zallatia.domain.interactor.GetArticleListUseCase;
import com.zallatia.domain.interactor.GetHomeArticleListUseCase;
import com.zallatia.domain.interactor.GetProvinceArticleListUseCase;
import com.zallatia.domain.interactor.GetRelatedArticleListUseCase;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.ArticleModel;
import com.zallatia.model.mapper.ArticleModelDataMapper;
import com.zallatia.ui.news.list.view.NewsView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewsPresenter extends BasePresenter<NewsView> implements INewsPresenter {

	/**
	 * Number of articles requested per page, both for the first load and for each later page.
	 */
	private static final int PAGE_RESULTS = 20;

	@Inject
	GetArticleListUseCase mArticleListUseCase;
	@Inject
	GetProvinceArticleListUseCase mProvinceArticleListUseCase;
	@Inject
	GetRelatedArticleListUseCase mRelatedArticleListUseCase;
	@Inject
	ArticleModelDataMapper mArticleModelDataMapper;
	@Inject
	GetHomeArticleListUseCase mHomeArticleListUseCase;

	private String mSection;
	private String mTag;
	private String mProvince;
	/**
	 * Paging cursor holding the id of the last article in the most recent page. It is passed as
	 * the start point for the next page, and each non-featured first load resets it to 0.
	 */
	private int mLastArticleId = 0;

	/**
	 * Set by the featured first load, by any empty or failed page, and by a failed first load.
	 * While it is set, requestMoreArticles does nothing.
	 */
	private boolean noMoreResults = false;

	private Subscription mFeaturedArticleListSubscription;
	private Subscription mArticleListSubscription;
	private Subscription mArticleMoreListSubscription;

	public NewsPresenter(Context context) {
		super(context);
	}

	@Override
	public void onViewLoaded() {
		requestArticleList();
	}

	// BasePresenter's methods.

	@Override
	protected void injectComponent(ActivityComponent component) {
		component.inject(this);
	}

	@Override
	public void setSection(String section) {
		mSection = section;
	}

	@Override
	public void setTag(String tag) {
		mTag = tag;
	}

	@Override
	public void setProvince(String province) {
		mProvince = province;
	}

	@Override
	public void requestMoreArticles() {
		// The featured section sets this flag when it loads, so it never pages.
		if (noMoreResults) {
			return;
		}

		// Prevents overlapping page requests: while the previous page's subscription is still
		// active, a new call returns without requesting anything.
		if (mArticleMoreListSubscription != null && !mArticleMoreListSubscription.isUnsubscribed()) {
			return;
		}

		// The source priority is section, then province, then tag, the same order
		// requestArticleList uses. A page therefore continues the same list the first load
		// started.
		if (Utils.hasValue(mSection)) {
			mArticleMoreListSubscription = mArticleListUseCase.execute(mSection, mLastArticleId, PAGE_RESULTS)
					.subscribeOn(Schedulers.newThread())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new MoreArticleListSubscriber());
		} else if (Utils.hasValue(mProvince)) {
			mArticleMoreListSubscription = mProvinceArticleListUseCase.execute(mProvince, mLastArticleId, PAGE_RESULTS)
					.subscribeOn(Schedulers.newThread())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new MoreArticleListSubscriber());
		} else if (Utils.hasValue(mTag)) {
			mArticleMoreListSubscription = mRelatedArticleListUseCase.execute(mTag, mLastArticleId, PAGE_RESULTS)
					.subscribeOn(Schedulers.newThread())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new MoreArticleListSubscriber());
		}
		addSubscription(mArticleMoreListSubscription);
	}

	// Private methods.

	private void requestArticleList() {
		showViewLoading();
		if (Utils.hasValue(mSection)) {
			// The featured list comes from the home use case, which takes no paging arguments, so
			// paging is switched off for it.
			if (mSection.equals("featured")) {
				noMoreResults = true;
				mFeaturedArticleListSubscription = mHomeArticleListUseCase.execute()
						.subscribeOn(Schedulers.newThread())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new ArticleListSubscriber());
				addSubscription(mFeaturedArticleListSubscription);
			} else {
				noMoreResults = false;
				// The cursor restarts at 0 so the first page is requested from the beginning.
				mLastArticleId = 0;
				mArticleListSubscription = mArticleListUseCase.execute(mSection, mLastArticleId, PAGE_RESULTS)
						.subscribeOn(Schedulers.newThread())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new ArticleListSubscriber());
				addSubscription(mArticleListSubscription);
			}
		} else if (Utils.hasValue(mProvince)) {
			noMoreResults = false;
			mLastArticleId = 0;
			mArticleListSubscription = mProvinceArticleListUseCase.execute(mProvince, mLastArticleId, PAGE_RESULTS)
					.subscribeOn(Schedulers.newThread())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new ArticleListSubscriber());
			addSubscription(mArticleListSubscription);
		} else if (Utils.hasValue(mTag)) {
			noMoreResults = false;
			mLastArticleId = 0;
			mArticleListSubscription = mRelatedArticleListUseCase.execute(mTag, mLastArticleId, PAGE_RESULTS)
					.subscribeOn(Schedulers.newThread())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new ArticleListSubscriber());
			addSubscription(mArticleListSubscription);
		}
	}

	private void showViewLoading() {
		if (mView != null) {
			mView.onStartLoader();
		}
	}

	private void hideViewLoading() {
		if (mView != null) {
			mView.onFinishLoader();
		}
	}

	private void obtainLastArticleId(List<Article> articles) {
		// Called only from onNext branches with a non-empty list, so size() - 1 is never negative.
		// For example, pages ending with ids 120, 118 and 115 leave mLastArticleId at 115,
		// narrowed to int.
		Article lastArticle = articles.get(articles.size() - 1);
		mLastArticleId = lastArticle.getId().intValue();
	}

	private void drawArticlesInView(List<Article> articles) {
		obtainLastArticleId(articles);
		List<ArticleModel> articleModels = mArticleModelDataMapper.transform(articles);
		setReferer(articleModels);
		if (mView != null) {
			mView.drawArticles(articleModels);
		}
	}

	private void drawMoreArticlesInView(List<Article> articles) {
		obtainLastArticleId(articles);
		List<ArticleModel> articleModels = mArticleModelDataMapper.transform(articles);
		setReferer(articleModels);
		if (mView != null) {
			mView.drawMoreArticles(articleModels);
		}
	}

	/**
	 * Every article in a batch gets the same referer string. Featured uses the featured screen
	 * name. Otherwise the section-name format is filled with the section, or with the province or
	 * tag when the section is null. For example, section "sports" gives that format with "sports"
	 * substituted.
	 */
	private void setReferer(List<ArticleModel> articleModels) {
		for (ArticleModel articleModel : articleModels) {
			String referer = "";
			if (mSection != null) {
				if (mSection.equals("featured")) {
					referer = mContext.getString(R.string.screen_news_featured_name);
				} else {
					referer = String.format(mContext.getString(R.string.screen_news_section_name), mSection);
				}
			} else if (mProvince != null) {
				referer = String.format(mContext.getString(R.string.screen_news_section_name), mProvince);
			} else if (mTag != null) {
				referer = String.format(mContext.getString(R.string.screen_news_section_name), mTag);
			}
			articleModel.setReferer(referer);
		}
	}

	private void drawNoResultsInView() {
		noMoreResults = true;
		if (mView != null) {
			mView.articlesNotFound();
		}
	}

	// Inner classes.

	private final class ArticleListSubscriber extends DefaultSubscriber<List<Article>> {

		@Override
		public void onCompleted() {
			// This subscriber serves both first-load paths, so on completion it removes whichever
			// of the two first-load subscriptions is set.
			if (mFeaturedArticleListSubscription != null) {
				removeSubscription(mFeaturedArticleListSubscription);
			}
			if (mArticleListSubscription != null) {
				removeSubscription(mArticleListSubscription);
			}
			hideViewLoading();
		}

		@Override
		public void onError(Throwable e) {
			// A failed first load is shown as "not found" and also stops paging, because
			// drawNoResultsInView sets noMoreResults.
			hideViewLoading();
			drawNoResultsInView();
		}

		@Override
		public void onNext(List<Article> articles) {
			if (articles.isEmpty()) {
				drawNoResultsInView();
			} else {
				drawArticlesInView(articles);
			}
		}

	}

	private final class MoreArticleListSubscriber extends DefaultSubscriber<List<Article>> {

		@Override
		public void onCompleted() {
			removeSubscription(mArticleMoreListSubscription);
		}

		@Override
		public void onError(Throwable e) {
			// A failed page ends paging until requestArticleList runs again and clears the flag.
			// The view is not told about the failure.
			noMoreResults = true;
		}

		@Override
		public void onNext(List<Article> articles) {
			// An empty page marks the end of the list, and the view is left unchanged.
			if (articles.isEmpty()) {
				noMoreResults = true;
			} else {
				drawMoreArticlesInView(articles);
			}
		}

	}

}
