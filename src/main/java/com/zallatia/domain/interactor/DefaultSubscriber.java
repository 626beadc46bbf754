package com.zallatia.domain.interactor;

import rx.Subscriber;

/**
 * Subscriber whose callbacks do nothing, so presenters override only the ones they need.
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    /**
     * Errors are dropped silently here; a subscriber must override onError to see failures.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(T t) {
    }
}
