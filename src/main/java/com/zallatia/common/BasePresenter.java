package com.zallatia.common;

import android.content.Context;

import com.ixvario.mvp.presenter.IPresenter;
import com.ixvario.mvp.view.IView;
import com.zallatia.injector.HasComponent;
import com.zallatia.injector.component.ActivityComponent;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's presenters. It is built with the host activity, whose ActivityComponent
 * injects it at once; it holds the fragment as its view between attachView and detachView, and
 * keeps the subscriptions it is given until they are removed or the presenter is destroyed.
 */
public abstract class BasePresenter<V extends IView> implements IPresenter {

    protected final Context mContext;
    /**
     * Null outside attachView and detachView, so code that runs late must check it before use.
     */
    protected V mView;

    /**
     * clear in onDestroy unsubscribes everything but leaves the composite usable, so subscriptions
     * added later are still accepted.
     */
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    /**
     * The context must be the host activity, which implements HasComponent.
     */
    @SuppressWarnings("unchecked")
    public BasePresenter(Context context) {
        mContext = context;
        // This runs inside the superclass constructor, before the subclass's field initializers,
        // so an initialized field in a subclass overwrites anything injected here. A context that
        // is not a HasComponent throws ClassCastException.
        injectComponent(((HasComponent<ActivityComponent>) context).getComponent());
    }

    protected abstract void injectComponent(ActivityComponent component);

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(IView view) {
        // The cast is unchecked, so a view of the wrong type fails only where mView is used as V.
        mView = (V) view;
    }

    @Override
    public void onViewLoaded() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Unsubscribes every subscription still held.
     */
    @Override
    public void onDestroy() {
        mSubscriptions.clear();
    }

    /**
     * A null subscription is ignored.
     */
    protected void addSubscription(Subscription subscription) {
        if (subscription != null) {
            mSubscriptions.add(subscription);
        }
    }

    /**
     * Drops and unsubscribes the subscription.
     */
    protected void removeSubscription(Subscription subscription) {
        mSubscriptions.remove(subscription);
    }
}
