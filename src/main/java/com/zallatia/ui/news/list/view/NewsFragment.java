/*
 * Shows one scrolling list of articles filtered by a section, a province or a tag, and passes taps
 * on an article up to the host activity. A factory method stores the filter in the arguments
 * Bundle, and onCreate reads it back, builds the screen name and hands the filter to the
 * presenter. onViewCreated sets up the RecyclerView, a scroll listener that asks the presenter for
 * more articles near the end of the list, and pull-to-refresh, which reloads through the
 * presenter. The presenter then calls back through the NewsView methods to show loading, errors, a
 * fresh list, appended pages or the empty state.
 */
package com.zallatia.ui.news.list.view;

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
import com.zallatia.ui.news.list.adapter.NewsAdapter;
import com.zallatia.ui.news.list.presenter.NewsPresenter;

import java.util.List;

/**
 * This Fragment renders a list of articles
 */
public class NewsFragment extends BaseFragment<NewsPresenter> implements NewsView, NewsAdapter.NewsAdapterCallback {

    /**
     * Argument keys. onCreate tests them in the order SECTION, PROVINCE, TAG, so the first key
     * present decides the filter.
     */
    private static final String TAG = "tag";
    private static final String SECTION = "section";
    private static final String PROVINCE = "province";


    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.news_view)
    RecyclerView mNewsView;

    private NewsAdapter mAdapter;
    private NewsFragmentCallback mCallbacks;
    /**
     * Set in onCreate from the chosen filter. It stays null when the arguments hold none of the
     * three keys.
     */
    private String mScreenName;

    /**
     * Builds a fragment filtered by tag. A non-null extras Bundle becomes the arguments as is, so
     * the caller's own Bundle gains the TAG key. A null one is replaced by an empty Bundle.
     */
    public static NewsFragment newRelatedInstance(Bundle extras, String tag) {
        NewsFragment newsFragment = new NewsFragment();
        Bundle args = (extras == null)?new Bundle():extras;
        args.putString(TAG, tag);
        newsFragment.setArguments(args);
        return newsFragment;
    }

    /**
     * Follows the same pattern as newRelatedInstance, keyed by PROVINCE.
     */
    public static NewsFragment newProvinceInstance(Bundle extras, String province) {
        NewsFragment newsFragment = new NewsFragment();
        Bundle args = (extras == null)?new Bundle():extras;
        args.putString(PROVINCE, province);
        newsFragment.setArguments(args);
        return newsFragment;
    }

    /**
     * Follows the same pattern as newRelatedInstance, keyed by SECTION.
     */
    public static NewsFragment newInstance(Bundle extras, String section) {
        NewsFragment newsFragment = new NewsFragment();
        Bundle args = (extras == null)?new Bundle():extras;
        args.putString(SECTION, section);
        newsFragment.setArguments(args);
        return newsFragment;
    }

    @Override
    public String getScreenName() {
        return mScreenName;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            mCallbacks = (NewsFragmentCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement NewsFragmentCallback");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only one branch runs. If the extras hold both SECTION and TAG, the section wins and the
        // tag is ignored. Every branch formats the same screen-name template with the filter
        // value.
        if (mArguments.containsKey(SECTION)) {
            String section = mArguments.getString(SECTION);
            mScreenName = String.format(getResources().getString(R.string.screen_news_section_name), section);
            mPresenter.setSection(section);
        } else if(mArguments.containsKey(PROVINCE)) {
            String province = mArguments.getString(PROVINCE);
            mScreenName = String.format(getResources().getString(R.string.screen_news_section_name), province);
            mPresenter.setProvince(province);
        } else if(mArguments.containsKey(TAG)) {
            String tag = mArguments.getString(TAG);
            mScreenName = String.format(getResources().getString(R.string.screen_news_section_name), tag);
            mPresenter.setTag(tag);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mAdapter = new NewsAdapter(getActivity(), true, this);
        // The list's own size does not depend on its items, so RecyclerView can skip re-measuring
        // itself when items change.
        mNewsView.setHasFixedSize(true);
        mNewsView.setAdapter(mAdapter);
        mNewsView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The listener field is initialized when the fragment is constructed, so it is already set
        // by the time this runs.
        mNewsView.addOnScrollListener(this.onScrollListener);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads through the presenter's onViewLoaded. When onStartLoader fires,
                // it sees the refresh spinner already showing.
                mPresenter.onViewLoaded();
            }
        });
    }

    @Override
    public NewsPresenter initializePresenter(Context context) {
        return new NewsPresenter(context);
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onStartLoader() {
        // Pull-to-refresh already shows its own spinner. The progress bar is shown only for loads
        // that a pull did not start, so two indicators never appear together.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            showProgressBar(getString(R.string.commons_loading));
        }
    }

    @Override
    public void onFinishLoader() {
        // Clears both indicators, whichever one onStartLoader chose to show.
        mSwipeRefreshLayout.setRefreshing(false);
        hideProgressBar();
    }

    @Override
    public void onError(String message) {
        showSnackMessage(message);
    }

    @Override
    public void onError(String message, Throwable e) {
        // Only the message is shown. The Throwable is not used here.
        showSnackMessage(message);
    }

    @Override
    public void drawArticles(List<ArticleModel> articleModelList) {
        // A fresh list replaces the adapter's items and clears any empty state left by an earlier
        // articlesNotFound.
        hideEmptyView();
        mAdapter.setItems(articleModelList);
    }

    @Override
    public void drawMoreArticles(List<ArticleModel> articleModelList) {
        // Appends a page to the items already shown, without replacing them.
        mAdapter.addItems(articleModelList);
    }

    @Override
    public void articlesNotFound() {
        showEmptyView(getString(R.string.commons_no_results));
    }

    @Override
    public void articleSelected(ArticleModel articleModel) {
        // Relies on the activity cast in onAttach.
        mCallbacks.onLoadNewsDetail(articleModel);
    }

    /**
     * Asks for more articles once the last visible row is within ten items of the end of the list.
     * It reads the fragment's bound mNewsView rather than the recyclerView argument.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (mNewsView.getLayoutManager() != null) {
                if (mNewsView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager llm = (LinearLayoutManager) mNewsView.getLayoutManager();
                    if (llm.getChildCount() > 0) {
                        int visibleItemCount = llm.getChildCount();
                        int totalItemCount = llm.getItemCount();
                        int pastVisibleItems = llm.findFirstVisibleItemPosition();
                        // Example: 5 rows visible, the first visible at position 20, and 34 items
                        // in total gives 5 + 20 = 25 >= 24, so more are requested. The request is
                        // made on every scroll callback that meets this test, not once per page.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount - 10) {
                            mPresenter.requestMoreArticles();
                        }
                    }
                }
            }
        }
    };

    public interface NewsFragmentCallback {
        void onLoadNewsDetail(ArticleModel articleModel);
    }

}
