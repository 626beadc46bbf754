/*
 * Shows search results in a vertical list and fetches more as the user nears its end.
 * performSearch hands the query to the presenter, whose answers come back through the SearchView
 * methods: they replace or append adapter items or show an empty message, and the loader callbacks
 * show progress and errors. A tapped article or program goes to the host activity, which onAttach
 * requires to implement SearchFragmentCallback. The draw methods and clearResults need
 * onViewCreated to have run first, because that is where the adapter is created.
 */
package com.zallatia.ui.search.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zallatia.R;
import com.zallatia.common.BaseFragment;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.ArticleModel;
import com.zallatia.model.ProgramModel;
import com.zallatia.ui.search.adapter.SearchAdapter;
import com.zallatia.ui.search.presenter.SearchPresenter;

import java.util.List;

public class SearchFragment extends BaseFragment<SearchPresenter> implements SearchView,
        SearchAdapter.SearchAdapterCallback {

    /**
     * Set by the view binding class from the news_view layout id once the view is inflated.
     */
    @BindView(R.id.news_view)
    RecyclerView mNewsView;

    /**
     * Holds articles and programs together as plain Objects, which is why onResultSelected checks
     * types.
     */
    private SearchAdapter mAdapter;
    private SearchFragmentCallback mCallbacks;

    /**
     * Triggers paging when the last visible row comes within 10 items of the end of the list.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // findFirstVisibleItemPosition exists only on LinearLayoutManager, which onViewCreated
            // installs.
            if (mNewsView.getLayoutManager() != null &&
                    mNewsView.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mNewsView.getLayoutManager();
                // With no rows attached there is no visible position to measure from.
                if (layoutManager.getChildCount() > 0) {
                    int childCount = layoutManager.getChildCount();
                    int itemCount = layoutManager.getItemCount();

                    // Example: 8 visible rows starting at position 32 with 50 items gives 40 >=
                    // 40, so more results are requested.
                    if ((childCount + layoutManager.findFirstVisibleItemPosition())
                            >= (itemCount - 10)) {
                        // dx and dy are not checked, so this runs on every scroll callback while
                        // the condition holds.
                        mPresenter.requestMoreResults();
                    }
                }
            }
        }
    };

    public static SearchFragment newInstance(Bundle extras) {
        SearchFragment fragment = new SearchFragment();
        // A null extras becomes an empty Bundle, so the fragment always gets arguments.
        if (extras == null) {
            extras = new Bundle();
        }
        fragment.setArguments(extras);
        return fragment;
    }

    // =========================
    // LIFECYCLE
    // =========================
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at attach time with a message naming the activity, rather than later when a result
        // is tapped.
        try {
            mCallbacks = (SearchFragmentCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement SearchFragmentCallback");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passing this as the adapter callback is what routes taps to onResultSelected.
        mAdapter = new SearchAdapter(getActivity(), this);
        mNewsView.setHasFixedSize(true);
        mNewsView.setAdapter(mAdapter);
        mNewsView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mNewsView.addOnScrollListener(onScrollListener);
    }

    // =========================
    // BASE FRAGMENT
    // =========================
    @Override
    public SearchPresenter initializePresenter(Context context) {
        return new SearchPresenter(context);
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public String getScreenName() {
        return getString(R.string.screen_search_name);
    }

    // =========================
    // SEARCH VIEW MVP
    // =========================
    @Override
    public void drawResults(List<Object> resultList) {
        // Clears any earlier no-results message so it does not cover the new items.
        hideEmptyView();
        mAdapter.setItems(resultList);
    }

    @Override
    public void drawMoreResults(List<Object> resultList) {
        // Appends to the current items and leaves the empty view as it is.
        mAdapter.addItems(resultList);
    }

    @Override
    public void resultsNotFound() {
        // Adapter items are left in place; clearResults is what empties them.
        showEmptyView(getString(R.string.commons_no_results));
    }

    // =========================
    // SEARCH ADAPTER CALLBACK
    // =========================
    @Override
    public void onResultSelected(Object result) {
        // A result that is neither an article nor a program is ignored.
        if (result instanceof ArticleModel) {
            mCallbacks.onLoadNewsDetail((ArticleModel) result);
        } else if (result instanceof ProgramModel) {
            mCallbacks.onLoadProgramDetail((ProgramModel) result);
        }
    }

    // =========================
    // PUBLIC
    // =========================
    public void performSearch(String searchContent) {
        mPresenter.requestResultList(searchContent);
    }

    public void clearResults() {
        mAdapter.clearItems();
    }

    // =========================
    // ILOADER VIEW
    // =========================
    @Override
    public void onStartLoader() {
        showProgressBar(getString(R.string.commons_searching));
    }

    @Override
    public void onFinishLoader() {
        hideProgressBar();
    }

    @Override
    public void onError(String errorMessage) {
        showSnackMessage(errorMessage);
    }

    /**
     * Only the message is shown; the Throwable is not displayed.
     */
    @Override
    public void onError(String errorMessage, Throwable error) {
        showSnackMessage(errorMessage);
    }

    // =========================
    // INTERFACES
    // =========================
    public interface SearchFragmentCallback {
        void onLoadNewsDetail(ArticleModel article);
        void onLoadProgramDetail(ProgramModel program);
    }
}
