/*
 * The screen contract: date header, event list, empty state, and inherited loader callbacks.
 */
package com.zallatia.ui.epg.view;

import com.ixvario.mvp.view.ILoaderView;
import com.zallatia.model.EventModel;

import java.util.List;

public interface EPGView extends ILoaderView {

    void drawDate(String date);

    void drawEvents(List<EventModel> events);

    void eventsNotFound();

}
