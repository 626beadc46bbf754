/*
 * Holds the splash screen for a fixed delay and then tells the view the app is ready to launch.
 * onViewLoaded starts a one-shot one-second timer and registers it with the base presenter through
 * addSubscription. The timer delivers its signal on the main thread and checks that a view is
 * still attached before calling it.
 */
package com.zallatia.ui.splash.presenter;

import android.content.Context;

import com.zallatia.common.BasePresenter;
import com.zallatia.domain.interactor.DefaultSubscriber;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.ui.splash.view.SplashView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashPresenter extends BasePresenter<SplashView>
        implements ISplashPresenter {

    /**
     * One second, given in milliseconds to interval below.
     */
    private static final int SPLASH_DELAY_IN_MILISECONDS = 1000;

    public SplashPresenter(Context context) {
        super(context);
    }

    // =========================
    // VIEW PRESENTER
    // =========================
    @Override
    public void onViewLoaded() {
        // interval first emits after this delay, and first() keeps only that emission, which turns
        // it into a single one-second timer.
        Subscription subscription = Observable.interval(SPLASH_DELAY_IN_MILISECONDS, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .first()
                .subscribe(new DefaultSubscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        super.onNext(aLong);
                        // The view may have detached before the second passed, in which case
                        // nothing is launched.
                        if (mView != null) {
                            mView.applicationReadyToLaunch();
                        }
                    }
                });
        addSubscription(subscription);
    }

    // =========================
    // BASE PRESENTER
    // =========================
    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }
}
