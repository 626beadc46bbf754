/*
 * Home screen fragment that shows two swipeable pagers, one of articles and one of programs, plus
 * live TV and radio buttons. Its presenter decides what to draw and calls back through the
 * HomeView methods. This fragment turns those calls into adapters, a loading fade, snack messages,
 * or calls on the host activity's HomeFragmentCallback. User input flows the other way: page
 * changes and button taps go to the presenter, and item taps go straight to the host. A startup
 * Operation travels in the arguments bundle from newInstance to onCreate, where it is passed to
 * the presenter.
 */
package com.zallatia.ui.home.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.cast.framework.CastSession;
import com.ixvario.square.fragment.interceptor.manager.IInterceptorFragment;
import com.zallatia.R;
import com.zallatia.common.BaseFragment;
import com.zallatia.common.interceptor.CastSessionInterceptorImpl;
import com.zallatia.components.NewsHomePagerComponent;
import com.zallatia.components.ProgramsHomePagerComponent;
import com.zallatia.components.RadioStreamComponent;
import com.zallatia.components.TVStreamComponent;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.ArticleModel;
import com.zallatia.model.HomeProgramModel;
import com.zallatia.model.ProgramModel;
import com.zallatia.model.StreamModel;
import com.zallatia.ui.home.adapter.ArticlePagerAdapter;
import com.zallatia.ui.home.adapter.ProgramPagerAdapter;
import com.zallatia.ui.home.presenter.HomePresenter;

import java.util.List;

/**
 * Main screen
 */

public class HomeFragment extends BaseFragment<HomePresenter>
        implements HomeView, CastSessionInterceptorImpl.CastSessionInterceptorCallbacks,
        ArticlePagerAdapter.ArticlePagerAdapterCallback, ProgramPagerAdapter.ProgramPagerAdapterCallback{

    /**
     * Stored in the arguments by ordinal, so reordering these constants changes which operation a
     * saved bundle restores.
     */
    public enum Operation {NONE, LAUNCH_LIVE_TV, LAUNCH_LIVE_RADIO};

    /**
     * Must be implemented by the activity hosting this fragment; onAttach enforces this, and every
     * navigation request goes through it.
     */
    public interface HomeFragmentCallback {
        void onLoadCastController();

        void onLoadTVLive(StreamModel stream);

        void onLoadRadioLive(StreamModel stream);

        void onLoadNewsDetail(ArticleModel article);

        void onLoadProgramDetail(ProgramModel program);

        void invalidateOptionsMenu();
    }

    @BindView(R.id.news_home_pager_component)
    NewsHomePagerComponent mNewsHomePagerComponent;
    @BindView(R.id.programs_home_pager_component)
    ProgramsHomePagerComponent mProgramsHomePagerComponent;
    @BindView(R.id.home_container)
    ViewGroup mHomeContainerView;
    @BindView(R.id.tv_live_btn)
    TVStreamComponent mTVStreamComponent;
    @BindView(R.id.radio_live_btn)
    RadioStreamComponent mRadioStreamComponent;

    /**
     * Set in onAttach and used without a null check by the navigation and menu methods.
     */
    private HomeFragmentCallback mCallbacks;
    private ArticlePagerAdapter mArticlePagerAdapter;

    public static HomeFragment newInstance(Bundle args) {
        return newInstance(args, Operation.NONE);
    }

    /**
     * A null args gets a fresh Bundle; otherwise the caller's own bundle gets the key added.
     * Example: LAUNCH_LIVE_RADIO stores 2 under the key "Operation", the enum's simple name.
     */
    public static HomeFragment newInstance(Bundle args, Operation operation) {
        HomeFragment fragment = new HomeFragment();

        if (args == null) {
            args = new Bundle();
        }
        args.putInt(Operation.class.getSimpleName(), operation.ordinal());
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The cast is checked here so that a wrong host fails at attach time, with a message
        // naming the activity, rather than at its first callback.
        try {
            mCallbacks = (HomeFragmentCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement HomeFragmentCallback");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Request operation by argument
        Operation operation = Operation.NONE;
        // Reads back the ordinal stored by newInstance: 2 maps to values()[2], which is
        // LAUNCH_LIVE_RADIO. With no key the operation stays NONE, and an ordinal outside the
        // enum's range throws ArrayIndexOutOfBoundsException. The presenter receives exactly one
        // operation here, NONE included.
        if (mArguments.containsKey(Operation.class.getSimpleName())) {
            operation = Operation.values()[mArguments.getInt(Operation.class.getSimpleName())];
        }
        mPresenter.requestOperation(operation);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners are added after the views are bound, so every later page change reaches the
        // presenter.
        mNewsHomePagerComponent.addOnPageChangeListener(onNewsPageChangeListener);
        mProgramsHomePagerComponent.addOnPageChangeListener(onProgramsPageChangeListener);
    }

    @Override
    public String getScreenName() {
        return getResources().getString(R.string.screen_home_name);
    }

    @Override
    public HomePresenter initializePresenter(Context context) {
        return new HomePresenter(context);
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    /*
        HomeView implementation
     */

    @Override
    public void drawArticles(final List<ArticleModel> articles, final int position) {
        // Each call builds a new adapter that replaces the old one. Two pages on each side of the
        // current one are kept alive. setCurrentItem moves to the position the presenter supplies,
        // which may fire the listener's onPageSelected and report that page back.
        mArticlePagerAdapter = new ArticlePagerAdapter(getActivity(), articles, HomeFragment.this);
        mNewsHomePagerComponent.setAdapter(mArticlePagerAdapter);
        mNewsHomePagerComponent.setOffscreenPageLimit(2);
        mNewsHomePagerComponent.setCurrentItem(position);
    }

    @Override
    public void drawPrograms(final List<HomeProgramModel> programs, final int position) {
        // Same as drawArticles, except the adapter is kept only in a local variable.
        ProgramPagerAdapter programPagerAdapter = new ProgramPagerAdapter(getActivity(), programs, HomeFragment.this);
        mProgramsHomePagerComponent.setAdapter(programPagerAdapter);
        mProgramsHomePagerComponent.setOffscreenPageLimit(2);
        mProgramsHomePagerComponent.setCurrentItem(position);
    }

    @Override
    public void onStartLoader() {
        // The check stops the fade-out from replaying when the container is already hidden, for
        // example when two loads start back to back; the progress bar is still shown each time.
        if (mHomeContainerView.getVisibility() != View.GONE) {
            mHomeContainerView.setVisibility(View.GONE);
            mHomeContainerView.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
        }
        showProgressBar(getString(R.string.commons_loading));
    }

    @Override
    public void onFinishLoader() {
        // Mirrors onStartLoader: the fade-in plays only on the change from hidden to visible.
        if (mHomeContainerView.getVisibility() != View.VISIBLE) {
            mHomeContainerView.setVisibility(View.VISIBLE);
            mHomeContainerView.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
        }
        hideProgressBar();
    }

    @Override
    public void loadCastController() {
        mCallbacks.onLoadCastController();
    }

    @Override
    public void onApplicationCastConnected(CastSession castSession) {
        mPresenter.castConnected(castSession);
    }

    @Override
    public void onApplicationCastDisconnected() {
        mPresenter.castDisconnected();
    }

    @Override
    public void refreshOptionsMenu() {
        mCallbacks.invalidateOptionsMenu();
    }

    @Override
    public void onError(String message) {
        showSnackMessage(message);
    }

    /**
     * The reason is dropped; only the message is shown to the user.
     */
    @Override
    public void onError(String message, Throwable reason) {
        showSnackMessage(message);
    }

    /**
     * The null check covers calls made before the views are bound, or after the view binding's
     * unbind has set the field to null.
     */
    public void startRadioPulseAnimation() {
        if (mRadioStreamComponent != null) {
            mRadioStreamComponent.startPulseAnimation();
        }
    }

    public void stopRadioPulseAnimation() {
        if (mRadioStreamComponent != null) {
            mRadioStreamComponent.stopPulseAnimation();
        }
    }

    /*
        OnClick actions
     */

    @OnClick(R.id.tv_live_btn)
    public void onTVLivePressed(View view) {
        // Reached through the view binding's debounced click listener, which ignores rapid repeat
        // taps.
        mPresenter.requestTVStream();
    }

    @OnClick(R.id.radio_live_btn)
    public void onRadioLivePressed(View view) {
        mPresenter.requestRadioStream();
    }

    /**
     * Only hands the stream to the host activity; this fragment does not play it.
     */
    @Override
    public void streamTVReady(final StreamModel stream) {
        mCallbacks.onLoadTVLive(stream);
    }

    @Override
    public void streamRadioReady(final StreamModel stream) {
        mCallbacks.onLoadRadioLive(stream);
    }

    @Override
    public void streamTVNotReady() {
        showSnackMessage(getString(R.string.home_tv_live_not_available));
    }

    @Override
    public void streamRadioNotReady() {
        showSnackMessage(getString(R.string.home_radio_live_not_available));
    }

    /*
        ArticlePagerAdapterCallback implementation
     */

    @Override
    public void onArticleSelected(ArticleModel article) {
        mCallbacks.onLoadNewsDetail(article);
    }

    /*
        ProgramPagerAdapterCallback implementation
     */

    @Override
    public void onProgramSelected(ProgramModel program) {
        mCallbacks.onLoadProgramDetail(program);
    }

    /*
        Pager listener
     */

    private ViewPager.OnPageChangeListener onNewsPageChangeListener = new ViewPager.OnPageChangeListener() {
        // Only the selected index is passed to the presenter; scroll events are ignored.
        @Override
        public void onPageSelected(int position) {
            mPresenter.setArticlePageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }
    };

    private ViewPager.OnPageChangeListener onProgramsPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            mPresenter.setProgramPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }
    };

    /**
     * The base class's interceptors are added first, then a Cast interceptor that is given this
     * fragment as its callbacks; those callbacks forward to the presenter as castConnected and
     * castDisconnected.
     */
    @Override
    protected void addInterceptor(List<IInterceptorFragment> interceptors) {
        super.addInterceptor(interceptors);
        interceptors.add(new CastSessionInterceptorImpl(this));
    }
}
