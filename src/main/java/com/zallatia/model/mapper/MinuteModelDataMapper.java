/*
 * Turns a domain Minute into a MinuteModel holding its content and a clock time.
 */
package com.zallatia.model.mapper;

import android.content.Context;

import com.zallatia.domain.Minute;
import com.zallatia.injector.scope.ActivityScope;
import com.zallatia.model.MinuteModel;

import javax.inject.Inject;

@ActivityScope
public class MinuteModelDataMapper extends BaseModelDataMapper<Minute, MinuteModel> {

	@Inject
	public MinuteModelDataMapper(Context context) {
		super(context);
	}

	@Override
	public MinuteModel transform(Minute minute) {
		if (minute == null) {
			throw new IllegalArgumentException("Cannot transform a null value");
		}

		MinuteModel minuteModel = new MinuteModel();
		minuteModel.setContent(minute.getContent());
		if (minute.getPubdate() != null) {
			// Uses the 24-hour format, so a pubdate at 14:05 gives "14:05"; with no pubdate the
			// hour is left unset.
			minuteModel.setHour(minute.getPubdate().toString("HH:mm"));
		}

		return minuteModel;
	}
}
