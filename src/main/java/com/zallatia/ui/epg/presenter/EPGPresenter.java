/*
 * Loads the programme guide for a single channel type and pushes it to an EPGView. onViewLoaded
 * draws today's date and then requests the channel list for mChannelType. Each channel's events
 * are then fetched for the current time and merged into one stream, which runs on a new thread and
 * is delivered on the main thread to EventListSubscriber. That subscriber maps each list to models
 * tagged with a referer, or shows the empty state. setChannelType must be called before
 * onViewLoaded, because both the channel query and the referer choice read mChannelType.
 */
package com.zallatia.ui.epg.presenter;

import android.content.Context;

import com.zallatia.R;
import com.zallatia.common.BasePresenter;
import com.zallatia.domain.Channel;
import com.zallatia.domain.Event;
import com.zallatia.domain.interactor.DefaultSubscriber;
import com.zallatia.domain.interactor.GetChannelListUseCase;
import com.zallatia.domain.interactor.GetEventListUseCase;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.EventModel;
import com.zallatia.model.ProgramModel;
import com.zallatia.model.mapper.EventModelDataMapper;
import com.zallatia.ui.epg.view.EPGView;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class EPGPresenter extends BasePresenter<EPGView> implements IEPGPresenter {

    /**
     * Formats the date header as the full weekday name followed by day/month/year.
     */
    private DateTimeFormatter dtf = DateTimeFormat.forPattern("EEEE dd/MM/yyyy");

    @Inject
    GetChannelListUseCase mChannelListUseCase;

    @Inject
    GetEventListUseCase mEventListUseCase;

    @Inject
    EventModelDataMapper mEventModelDataMapper;

    /**
     * Stays null until setChannelType runs; a null type is passed straight to the channel use
     * case, and setReferer then falls back to the TV name.
     */
    private Channel.Type mChannelType;

    public EPGPresenter(Context context) {
        super(context);
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void setChannelType(Channel.Type channelType) {
        this.mChannelType = channelType;
    }

    @Override
    public void onViewLoaded() {
        mView.drawDate(new DateTime().toString(dtf));
        requestChannelList();
    }

    private void requestChannelList() {
        showViewLoading();
        addSubscription(
                mChannelListUseCase.execute(mChannelType)
                        .flatMap(new Func1<List<Channel>, Observable<List<Event>>>() {
                            @Override
                            public Observable<List<Event>> call(final List<Channel> channels) {
                                // Fans the channel list out so that each channel gets its own
                                // event query; flatMap merges the results in arrival order, not
                                // channel order.
                                return Observable.from(channels)
                                        .flatMap(new Func1<Channel, Observable<List<Event>>>() {
                                            @Override
                                            public Observable<List<Event>> call(Channel channel) {
                                                // The timestamp is taken when each channel's query
                                                // is built, so channels may be queried with slightly
                                                // different times.
                                                return mEventListUseCase.execute(channel.getType(), new DateTime().getMillis());
                                            }
                                        });
                            }
                        })
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new EventListSubscriber())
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

    private void drawEventsInView(List<Event> events) {
        // Models are built first and then tagged, so the view only receives models that already
        // have a referer.
        List<EventModel> eventModels = mEventModelDataMapper.transform(events);
        setReferer(eventModels);
        if (mView != null) {
            mView.drawEvents(eventModels);
        }
    }

    /**
     * RADIO gets the radio screen name as referer; any other type, including null, gets the TV
     * name.
     */
    private void setReferer(List<EventModel> eventModels) {
        for (EventModel eventModel : eventModels) {
            ProgramModel programModel = eventModel.getProgramModel();
            if (mChannelType == Channel.Type.RADIO) {
                programModel.setReferer(mContext.getString(R.string.screen_epg_radio_name));
            } else {
                programModel.setReferer(mContext.getString(R.string.screen_epg_tv_name));
            }
        }
    }

    private void drawNoResultsInView() {
        mView.eventsNotFound();
    }

    /**
     * Because of the merged flatMap, onNext runs once per channel's event list rather than once
     * overall.
     */
    private final class EventListSubscriber extends DefaultSubscriber<List<Event>> {

        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        /**
         * Errors hide the loader and show the empty state; the throwable itself is not shown to
         * the user.
         */
        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            drawNoResultsInView();
        }

        @Override
        public void onNext(List<Event> events) {
            // Each emission is judged on its own, so one channel with no events triggers
            // eventsNotFound regardless of the other channels.
            if (events.isEmpty()) {
                drawNoResultsInView();
            } else {
                drawEventsInView(events);
            }
        }
    }
}
