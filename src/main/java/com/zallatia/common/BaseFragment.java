/*
 * Base for MVP fragments built on an interceptor-driven fragment. After the parent's onCreate it
 * injects itself through the host activity's ActivityComponent, and it keeps the arguments bundle
 * non-null. It offers helpers to fade progress and empty views in and out, and to show snackbar
 * and toast messages. On resume it normalises the screen name that subclasses provide and logs it.
 * Subclasses supply the presenter, the screen name and their injection.
 */
package com.zallatia.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;

import com.google.android.gms.analytics.Tracker;
import com.google.android.material.snackbar.Snackbar;
import com.ixvario.commons.util.Utils;
import com.ixvario.mvp.presenter.IPresenter;
import com.ixvario.square.fragment.InterceptorMVPFragment;
import com.ixvario.square.fragment.interceptor.AutoInflateViewInterceptor;
import com.ixvario.square.fragment.interceptor.BundleArgumentsInterceptor;
import com.ixvario.square.fragment.interceptor.ButterKnifeInterceptor;
import com.ixvario.square.fragment.interceptor.delegate.AutoInflateViewInterceptorDelegate;
import com.ixvario.square.fragment.interceptor.delegate.BundleArgumentsInterceptorDelegate;
import com.ixvario.square.fragment.interceptor.delegate.ButterKnifeInterceptorDelegate;
import com.ixvario.square.fragment.interceptor.manager.IInterceptorFragment;
import com.zallatia.R;
import com.zallatia.injector.HasComponent;
import com.zallatia.injector.component.ActivityComponent;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseFragment<TPresenter extends IPresenter> extends InterceptorMVPFragment<TPresenter> implements
        AutoInflateViewInterceptor,
        BundleArgumentsInterceptor,
        ButterKnifeInterceptor {

    /**
     * Filled by the subclass's injectComponent call; onResume tolerates null.
     */
    @Inject
    Tracker mTracker;

    /**
     * These views are bound by the ButterKnife interceptor; the show and hide helpers below check
     * them for null before use.
     */
    @BindView(R.id.progress)
    View progressView;

    @BindView(R.id.progress_label)
    TextView progressBarLabel;

    @BindView(R.id.empty_view)
    View emptyView;

    @BindView(R.id.empty_view_message)
    TextView emptyLabelView;

    @BindView(R.id.snackbarPosition)
    CoordinatorLayout mCoordinatorLayout;

    protected Bundle mArguments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and reaches the component through the host activity,
        // so the host must implement HasComponent<ActivityComponent> and have built its component
        // already.
        injectComponent(getComponent(ActivityComponent.class));
    }

    @Override
    protected void addInterceptor(List<IInterceptorFragment> interceptorList) {

    }

    @Override
    public void onResume() {
        super.onResume();
        final String screenName = getScreenName();
        if (mTracker != null && screenName != null) {
            // Example: "Top News, Vol. 2/" becomes "Top-News,-Vol.-2/", then "Top-News-Vol.-2/",
            // then "Top-News-Vol-2/", and after the trailing slash is dropped and the text
            // lower-cased it is logged as "top-news-vol-2"; the result is only logged here.
            String name = screenName.replaceAll(" ", "-").replaceAll(",", "").replaceAll("\\.", "");
            if (name.charAt(name.length() - 1) == '/') {
                name = name.substring(0, name.length() - 1);
            }
            Timber.d("ScreenName: %s", name.toLowerCase());
        }
    }

    @Override
    public void onHandleArguments(Bundle savedInstanceState, Bundle arguments) {
        // Guarantees mArguments is never null: with no arguments it becomes an empty Bundle.
        mArguments = arguments;
        if (mArguments == null) {
            mArguments = new Bundle();
        }
    }

    @Override
    public void onInterceptorCreated(AutoInflateViewInterceptorDelegate autoInflateViewInterceptorDelegate) {

    }

    @Override
    public void onInterceptorCreated(BundleArgumentsInterceptorDelegate bundleArgumentsInterceptorDelegate) {

    }

    @Override
    public void onInterceptorCreated(ButterKnifeInterceptorDelegate butterKnifeInterceptorDelegate) {

    }

    protected abstract void injectComponent(ActivityComponent activityComponent);

    /**
     * Fades in only on a change from GONE to VISIBLE, so repeated calls just update the label;
     * text that Utils.hasValue rejects clears the label to an empty string.
     */
    public void showProgressBar(String text) {
        if (progressView != null && progressBarLabel != null) {
            if (progressView.getVisibility() == View.GONE) {
                progressView.setVisibility(View.VISIBLE);
                progressView.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
            }
            progressBarLabel.setText(Utils.hasValue(text) ? text : "");
        }
    }

    /**
     * Acts only while the view is VISIBLE, so calling it when the progress view is already hidden
     * does nothing.
     */
    public void hideProgressBar() {
        if (progressView != null && progressView.getVisibility() == View.VISIBLE) {
            progressView.setVisibility(View.GONE);
            progressView.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
        }
    }

    /**
     * Same visibility and label rules as showProgressBar, applied to the empty view.
     */
    public void showEmptyView(String text) {
        if (emptyView != null && emptyLabelView != null) {
            if (emptyView.getVisibility() == View.GONE) {
                emptyView.setVisibility(View.VISIBLE);
                emptyView.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
            }
            emptyLabelView.setText(Utils.hasValue(text) ? text : "");
        }
    }

    /**
     * Same rule as hideProgressBar: no effect unless the empty view is VISIBLE.
     */
    public void hideEmptyView() {
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
            emptyView.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
        }
    }

    /**
     * Read on every onResume; returning null skips the screen-name logging.
     */
    public abstract String getScreenName();

    @Override
    public abstract TPresenter initializePresenter(Context context);

    public void showSnackMessage(String message) {
        // The snackbar is anchored to the coordinator layout bound from R.id.snackbarPosition.
        Snackbar
                .make(mCoordinatorLayout, message, Snackbar.LENGTH_LONG)
                .show();
    }

    public void showToastMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
        return componentType.cast(((HasComponent<ActivityComponent>) getActivity()).getComponent());
    }
}
