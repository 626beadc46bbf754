/*
 * Keeps ten notification switches in step with server-side subscriptions. Each subscription is
 * keyed by the device's Firebase token plus a section and an optional category. On load, it
 * queries the topics, records the answers in mCheckList and pushes every switch state to the view.
 * When the user flips a switch, it calls the enable or disable use case, then sets the switch to
 * what the server reports, or reverts it on error. Six regional switches share one section and
 * differ only by category, and the five province switches are queried only when the regional one
 * is on.
 */
package com.zallatia.ui.notification.presenter;

import android.content.Context;
import android.util.SparseBooleanArray;

import com.google.firebase.iid.FirebaseInstanceId;
import com.zallatia.R;
import com.zallatia.common.BasePresenter;
import com.zallatia.domain.interactor.CheckNotificationUseCase;
import com.zallatia.domain.interactor.DefaultSubscriber;
import com.zallatia.domain.interactor.DisableNotificationUseCase;
import com.zallatia.domain.interactor.EnableNotificationUseCase;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.ui.notification.view.NotificationListView;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func5;
import rx.schedulers.Schedulers;

/**
 * Presenter for the notification list screen
 */
public class NotificationListPresenter extends BasePresenter<NotificationListView> implements INotificationListPresenter {

    @Inject
    CheckNotificationUseCase mCheckNotificationUseCase;
    @Inject
    EnableNotificationUseCase mEnableNotificationUseCase;
    @Inject
    DisableNotificationUseCase mDisableNotificationUseCase;

    /**
     * Last known state per switch id. It is seeded with all ten ids so that the push loop in
     * checkNotifications covers every switch, including provinces that were not queried on that
     * load.
     */
    private SparseBooleanArray mCheckList;

    public NotificationListPresenter(Context context) {
        super(context);
        mCheckList = new SparseBooleanArray();
        mCheckList.put(R.id.switch_castilla, false);
        mCheckList.put(R.id.switch_albacete, false);
        mCheckList.put(R.id.switch_ciudad_real, false);
        mCheckList.put(R.id.switch_cuenca, false);
        mCheckList.put(R.id.switch_guadalajara, false);
        mCheckList.put(R.id.switch_toledo, false);
        mCheckList.put(R.id.switch_espana, false);
        mCheckList.put(R.id.switch_mundo, false);
        mCheckList.put(R.id.switch_deporte, false);
        mCheckList.put(R.id.switch_cultura, false);
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onViewLoaded() {
        super.onViewLoaded();
        checkNotifications();
    }

    @Override
    public void notificationStatusRequested(int id, boolean enabled) {
        // Gives the same pairs as getSection and getCategory: the regional switch sends an empty
        // category, and each province sends its own. An id outside the ten leaves both strings
        // empty, and the request is still sent.
        String section = "";
        String category = "";
        switch (id) {
            case R.id.switch_castilla:
                section = "castilla-la-mancha";
                break;
            case R.id.switch_albacete:
                section = "castilla-la-mancha";
                category = "albacete";
                break;
            case R.id.switch_ciudad_real:
                section = "castilla-la-mancha";
                category = "ciudad-real";
                break;
            case R.id.switch_cuenca:
                section = "castilla-la-mancha";
                category = "cuenca";
                break;
            case R.id.switch_guadalajara:
                section = "castilla-la-mancha";
                category = "guadalajara";
                break;
            case R.id.switch_toledo:
                section = "castilla-la-mancha";
                category = "toledo";
                break;
            case R.id.switch_espana:
                section = "espana";
                break;
            case R.id.switch_mundo:
                section = "mundo";
                break;
            case R.id.switch_deporte:
                section = "deporte";
                break;
            case R.id.switch_cultura:
                section = "cultura";
                break;
        }
        // The three-argument overloads call the server. The one-argument overloads only move the
        // switch in the view.
        if (enabled) {
            enableNotification(id, section, category);
        } else {
            disableNotification(id, section, category);
        }
    }

    /**
     * Turns the switch on screen only, and does nothing when no view is attached.
     */
    private void enableNotification(final int id) {
        if (mView != null) {
            mView.checkNotifcation(id, true);
        }
    }

    /**
     * Turns the switch off on screen only, with the same check for an attached view.
     */
    private void disableNotification(final int id) {
        if (mView != null) {
            mView.checkNotifcation(id, false);
        }
    }

    /**
     * Treats the Boolean as success: true keeps the switch on, while false or an error turns it
     * back off. Inside the subscriber, the one-argument calls resolve to the view-only overloads,
     * so no further request is made.
     */
    private void enableNotification(final int id, String section, String category) {
        // The request starts on a new thread, and results are delivered on the main thread, where
        // the view is updated.
        addSubscription(
                mEnableNotificationUseCase.execute(
                        FirebaseInstanceId.getInstance().getToken(),
                        section,
                        category
                )
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultSubscriber<Boolean>() {

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                disableNotification(id);
                            }

                            @Override
                            public void onNext(Boolean enabled) {
                                super.onNext(enabled);
                                if (enabled) {
                                    enableNotification(id);
                                } else {
                                    disableNotification(id);
                                }
                            }

                        })
        );
    }

    /**
     * Mirrors the enable path: true means the unsubscribe worked and the switch stays off, while
     * false or an error turns it back on. Example: the user turns mundo off and the server replies
     * false, so the view receives checkNotifcation(id, true) and the switch flips back on.
     */
    private void disableNotification(final int id, String section, String category) {
        addSubscription(
                mDisableNotificationUseCase.execute(
                        FirebaseInstanceId.getInstance().getToken(),
                        section,
                        category
                )
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultSubscriber<Boolean>() {

                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                enableNotification(id);
                            }

                            @Override
                            public void onNext(Boolean enabled) {
                                super.onNext(enabled);
                                if (enabled) {
                                    disableNotification(id);
                                } else {
                                    enableNotification(id);
                                }
                            }

                        })
        );
    }

    /**
     * Shows the loader first, then waits for the five top-level checks together. hideViewLoading
     * runs on completion and on error, so a failed query does not leave the loader showing.
     */
    private void checkNotifications() {
        showViewLoading();
        addSubscription(
                Observable.zip(
                        checkNotification(R.id.switch_espana),
                        checkNotification(R.id.switch_mundo),
                        checkNotification(R.id.switch_deporte),
                        checkNotification(R.id.switch_cultura),
                        checkNotification(R.id.switch_castilla)
                                .flatMap(new Func1<Boolean, Observable<Boolean>>() {
                                    @Override
                                    public Observable<Boolean> call(Boolean castilla) {
                                        // The provinces are queried only when the region is on.
                                        // Their answers are stored in mCheckList here, and true is
                                        // returned because the region must be on in this branch.
                                        if (castilla) {
                                            return Observable.zip(
                                                    checkNotification(R.id.switch_albacete),
                                                    checkNotification(R.id.switch_ciudad_real),
                                                    checkNotification(R.id.switch_cuenca),
                                                    checkNotification(R.id.switch_guadalajara),
                                                    checkNotification(R.id.switch_toledo),
                                                    new Func5<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean>() {
                                                        @Override
                                                        public Boolean call(Boolean albacete, Boolean ciudadReal, Boolean cuenca, Boolean guadalajara, Boolean toledo) {
                                                            mCheckList.put(R.id.switch_albacete, albacete);
                                                            mCheckList.put(R.id.switch_ciudad_real, ciudadReal);
                                                            mCheckList.put(R.id.switch_cuenca, cuenca);
                                                            mCheckList.put(R.id.switch_guadalajara, guadalajara);
                                                            mCheckList.put(R.id.switch_toledo, toledo);
                                                            return true;
                                                        }
                                                    }
                                            );
                                        }
                                        // With the region off, false passes through and the
                                        // province entries keep their earlier values. On a first
                                        // load these are the false seeds from the constructor.
                                        // Example: espana on and castilla off pushes espana on and
                                        // all five provinces off.
                                        return Observable.just(castilla);
                                    }
                                }),
                        new Func5<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean>() {
                            @Override
                            public Boolean call(Boolean espana, Boolean mundo, Boolean deporte, Boolean cultura, Boolean castilla) {
                                // Together with the province writes above, these combiners fill
                                // mCheckList before observeOn hands the result to the main thread.
                                mCheckList.put(R.id.switch_espana, espana);
                                mCheckList.put(R.id.switch_mundo, mundo);
                                mCheckList.put(R.id.switch_deporte, deporte);
                                mCheckList.put(R.id.switch_cultura, cultura);
                                mCheckList.put(R.id.switch_castilla, castilla);
                                // The returned value only signals that mCheckList is filled, and
                                // onNext ignores it.
                                return true;
                            }
                        }
                )
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultSubscriber<Boolean>() {
                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                hideViewLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                hideViewLoading();
                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                super.onNext(aBoolean);
                                // Pushes all ten stored states to the view in ascending key order,
                                // since SparseBooleanArray keeps its keys sorted.
                                for (int i = 0; i < mCheckList.size(); i++) {
                                    int key = mCheckList.keyAt(i);
                                    if (mCheckList.get(key)) {
                                        enableNotification(key);
                                    } else {
                                        disableNotification(key);
                                    }
                                }
                            }

                        })
        );
    }

    /**
     * Builds the query from getSection and getCategory. A province check therefore sends
     * castilla-la-mancha plus the province's own category, matching what enable and disable send.
     */
    private Observable<Boolean> checkNotification(int switchId) {
        String section = getSection(switchId);
        String category = getCategory(switchId);
        return mCheckNotificationUseCase.execute(
                FirebaseInstanceId.getInstance().getToken(),
                section,
                category
        );
    }

    private void showViewLoading() {
        if (mView != null) {
            mView.onStartLoader();
        }
    }

    private void hideViewLoading() {
        if (mView != null) {
            mView.onFinishLoader();
        }
    }

    /**
     * Returns the province name for the five province switches, and an empty string for every
     * other id, including the regional switch.
     */
    public String getCategory(int switchId) {
        String category = "";
        switch (switchId) {
            case R.id.switch_albacete:
                category = "albacete";
                break;
            case R.id.switch_ciudad_real:
                category = "ciudad-real";
                break;
            case R.id.switch_cuenca:
                category = "cuenca";
                break;
            case R.id.switch_guadalajara:
                category = "guadalajara";
                break;
            case R.id.switch_toledo:
                category = "toledo";
                break;
        }
        return category;
    }

    /**
     * All six regional switches map to one section. Ids outside the ten give an empty string.
     */
    public String getSection(int switchId) {
        String section = "";
        switch (switchId) {
            case R.id.switch_castilla:
            case R.id.switch_albacete:
            case R.id.switch_ciudad_real:
            case R.id.switch_cuenca:
            case R.id.switch_guadalajara:
            case R.id.switch_toledo:
                section = "castilla-la-mancha";
                break;
            case R.id.switch_espana:
                section = "espana";
                break;
            case R.id.switch_mundo:
                section = "mundo";
                break;
            case R.id.switch_deporte:
                section = "deporte";
                break;
            case R.id.switch_cultura:
                section = "cultura";
                break;
        }
        return section;
    }

}
