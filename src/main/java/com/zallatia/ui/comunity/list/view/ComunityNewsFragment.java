/*
 * Shows the community article list in a RecyclerView inside a SwipeRefreshLayout and acts as the
 * ComunityNews view for its presenter. The presenter starts a load through onStartLoader and ends
 * it with drawArticles or articlesNotFound, then onFinishLoader. A swipe asks the presenter for a
 * fresh load. A tap on an article goes from the adapter to articleSelected and on to the host
 * activity, which must implement ComunityNewsFragmentCallback.
 */
package com.zallatia.ui.comunity.list.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zallatia.R;
import com.zallatia.common.BaseFragment;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.ArticleModel;
import com.zallatia.ui.comunity.list.adapter.ComunityNewsAdapter;
import com.zallatia.ui.comunity.list.presenter.ComunityNewsPresenter;

import java.util.List;

public class ComunityNewsFragment extends BaseFragment<ComunityNewsPresenter> implements ComunityNews, ComunityNewsAdapter.NewsAdapterCallback {

    /**
     * Set in onAttach. articleSelected depends on it.
     */
    private ComunityNewsFragmentCallback mCallbacks;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.news_view)
    RecyclerView mNewsView;

    private String mScreenName;
    private ComunityNewsAdapter mAdapter;

    public static ComunityNewsFragment newInstance(Bundle args) {
        ComunityNewsFragment fragment = new ComunityNewsFragment();
        // A null bundle is replaced by an empty one, so getArguments never returns null for
        // instances built here.
        fragment.setArguments(args != null ? args : new Bundle());
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast runs on attach, so a host that lacks the callback fails at once, not later on
        // the first tap.
        try {
            mCallbacks = (ComunityNewsFragmentCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ComunityNewsFragmentCallback");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once per creation and returned unchanged by getScreenName.
        mScreenName = getString(R.string.screen_comunidad_cmm);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after the super call, so mNewsView and mSwipeRefreshLayout must already be set by
        // then. The code here uses them straight away.
        super.onViewCreated(view, savedInstanceState);
        // Init adapter
        mAdapter = new ComunityNewsAdapter(getActivity(), this);
        // Init recycler view
        mNewsView.setHasFixedSize(true);
        mNewsView.setAdapter(mAdapter);
        mNewsView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Init swipe refresh layout
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe repeats the presenter's initial load.
                mPresenter.onViewLoaded();
            }
        });
    }

    @Override
    public String getScreenName() {
        return mScreenName;
    }

    @Override
    public ComunityNewsPresenter initializePresenter(Context context) {
        return new ComunityNewsPresenter(context);
    }

    @Override
    protected void injectComponent(final ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void onStartLoader() {
        // While the swipe spinner is visible, the progress bar is not shown as well, so only one
        // indicator appears.
        if (!mSwipeRefreshLayout.isRefreshing())
            showProgressBar(getString(R.string.commons_loading));
    }

    @Override
    public void onFinishLoader() {
        // Both indicators are cleared no matter which one was shown.
        mSwipeRefreshLayout.setRefreshing(false);
        hideProgressBar();
    }

    @Override
    public void onError(String error) {
        showSnackMessage(error);
    }

    @Override
    public void onError(String error, Throwable throwable) {
        showSnackMessage(error);
    }

    @Override
    public void drawArticles(List<ArticleModel> articleCollection) {
        // The empty view is hidden before the new items are set, so it does not stay visible after
        // an earlier no-results state.
        hideEmptyView();
        mAdapter.setItems(articleCollection);
    }

    @Override
    public void articlesNotFound() {
        // The adapter's items are not cleared here, only the empty view is shown.
        showEmptyView(getString(R.string.commons_no_results));
    }

    @Override
    public void articleSelected(ArticleModel article) {
        mCallbacks.onLoadComunityDetail(article);
    }

    public interface ComunityNewsFragmentCallback {

        void onLoadComunityDetail(ArticleModel article);

    }

}
