/*
 * Loads a podcast list through GetPodcastListUseCase and pushes the result to a PodcastListView.
 * The filter from setProgramId or setSection is read only when onViewLoaded runs
 * requestPodcastList, so it must be set before then. The query runs on a new thread and its
 * results arrive on the Android main thread. There PodcastListSubscriber hides the loader and
 * draws either the mapped list or the not-found state, skipping every view call while mView is
 * null.
 */
package com.zallatia.ui.podcast.presenter;

import android.content.Context;

import com.ixvario.commons.util.Utils;
import com.zallatia.common.BasePresenter;
import com.zallatia.domain.Podcast;
import com.zallatia.domain.interactor.DefaultSubscriber;
import com.zallatia.domain.interactor.GetPodcastListUseCase;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.mapper.PodcastModelDataMapper;
import com.zallatia.ui.podcast.view.PodcastListView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PodcastListPresenter extends BasePresenter<PodcastListView> implements IPodcastListPresenter {

    @Inject
    GetPodcastListUseCase mPodcastListUseCase;
    @Inject
    PodcastModelDataMapper mPodcastModelDataMapper;

    private String mSection;
    /**
     * Zero means no program was chosen; any other value wins over the section.
     */
    private long mProgramId;

    public PodcastListPresenter(Context context) {
        super(context);
    }

    @Override
    public void setSection(String section) {
        this.mSection = section;
    }

    @Override
    public void setProgramId(long programId) {
        this.mProgramId = programId;
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewLoaded() {
        requestPodcastList();
    }

    private void showViewLoading() {
        if (mView != null) mView.onStartLoader();
    }

    private void hideViewLoading() {
        if (mView != null) mView.onFinishLoader();
    }

    /**
     * Domain Podcast objects are converted to view models by the injected mapper before they reach
     * the view.
     */
    private void drawPodcastListInView(List<Podcast> podcastList) {
        if (mView != null) {
            mView.drawPodcastList(mPodcastModelDataMapper.transform(podcastList));
        }
    }

    private void drawNoResultsInView() {
        if (mView != null) mView.podcastListNotFound();
    }

    // Program id takes precedence over section; with neither, the full list is requested
    private void requestPodcastList() {
        // The loader is shown before subscribing and is hidden again in the subscriber's
        // onCompleted or onError.
        showViewLoading();
        Subscription subscription;
        // Example: programId 42 with section "news" requests by program; programId 0 with section
        // "news" requests by section; programId 0 with no section value requests everything.
        if (mProgramId != 0) {
            subscription = mPodcastListUseCase.execute(mProgramId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PodcastListSubscriber());
        } else if (Utils.hasValue(mSection)) {
            subscription = mPodcastListUseCase.execute(mSection)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PodcastListSubscriber());
        } else {
            subscription = mPodcastListUseCase.execute()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PodcastListSubscriber());
        }
        // Kept by the base presenter, which unsubscribes it when the presenter is destroyed.
        addSubscription(subscription);
    }

    /**
     * Its callbacks run on the main thread because of observeOn, so they may touch the view
     * directly.
     */
    private final class PodcastListSubscriber extends DefaultSubscriber<List<Podcast>> {

        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            // A failed request looks the same to the user as an empty result.
            drawNoResultsInView();
        }

        @Override
        public void onNext(List<Podcast> podcastList) {
            // An empty list shows the not-found state, while a non-empty one is mapped and drawn.
            if (podcastList.isEmpty()) drawNoResultsInView();
            else drawPodcastListInView(podcastList);
        }
    }
}
