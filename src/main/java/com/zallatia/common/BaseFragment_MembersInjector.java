/*
 * Dagger members injector for BaseFragment: injectMembers takes a Tracker from its provider and
 * writes it straight into the package-private mTracker field. Because the field is written
 * directly, the injector has to sit in the same package as BaseFragment.
 */
package com.zallatia.common;

import com.google.android.gms.analytics.Tracker;
import com.ixvario.mvp.presenter.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<TPresenter extends IPresenter> implements MembersInjector<BaseFragment<TPresenter>> {
    private final Provider<Tracker> mTrackerProvider;

    public BaseFragment_MembersInjector(Provider<Tracker> mTrackerProvider) {
        this.mTrackerProvider = mTrackerProvider;
    }

    public static <TPresenter extends IPresenter> MembersInjector<BaseFragment<TPresenter>> create(
            Provider<Tracker> mTrackerProvider) {
        return new BaseFragment_MembersInjector<TPresenter>(mTrackerProvider);
    }

    @Override
    public void injectMembers(BaseFragment<TPresenter> instance) {
        // A fresh get() on every call, so whether instances share one Tracker depends on how the
        // provider is scoped.
        injectMTracker(instance, mTrackerProvider.get());
    }

    /**
     * Static so generated component code can set the field with a Tracker it already holds.
     */
    public static <TPresenter extends IPresenter> void injectMTracker(
            BaseFragment<TPresenter> instance, Tracker mTracker) {
        instance.mTracker = mTracker;
    }
}
