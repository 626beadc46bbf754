/*
 * Converts a domain Event into an EventModel. The image is kept only when it is a network URL, and
 * a small ProgramModel is built when the event links to a program.
 */
package com.zallatia.model.mapper;

import android.content.Context;
import android.webkit.URLUtil;

import com.zallatia.domain.Event;
import com.zallatia.injector.scope.ActivityScope;
import com.zallatia.model.EventModel;
import com.zallatia.model.ProgramModel;

import javax.inject.Inject;

@ActivityScope
public class EventModelDataMapper extends BaseModelDataMapper<Event, EventModel> {

	@Inject
	public EventModelDataMapper(Context context) {
		super(context);
	}

	@Override
	public EventModel transform(Event event) {
		if (event == null) {
			throw new IllegalArgumentException("Cannot transform a null value");
		}

		EventModel eventModel = new EventModel();
		eventModel.setHour(event.getHour());
		eventModel.setName(event.getName());
		eventModel.setCategory(event.getCategory());
		if (event.getImage() != null && URLUtil.isNetworkUrl(event.getImage().toString())) {
			eventModel.setThumbnail(event.getImage().toString());
		}
		eventModel.setCast(event.isCast());
		if (event.getProgram() != null) {
			ProgramModel programModel = new ProgramModel();
			programModel.setId(event.getProgram().getId());
			// The program title comes from the event name, not from the program.
			programModel.setTitle(event.getName());
			// Stores the enum's ordinal, so reordering the type constants changes the stored
			// number; a null type throws here.
			programModel.setType(event.getProgram().getType().ordinal());
			eventModel.setProgramModel(programModel);
		}

		return eventModel;
	}
}
