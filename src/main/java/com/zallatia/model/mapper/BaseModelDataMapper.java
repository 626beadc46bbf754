package com.zallatia.model.mapper;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseModelDataMapper<E, T> {

	private Context context;

	public BaseModelDataMapper(Context context) {
		this.context = context;
	}

	public abstract T transform(E entity);

	/**
	 * Transform a List of Entity objects into a List of Model objects.
	 *
	 * @param collection The list of Entity objects to be transformed.
	 * @return A list of Model objects.
	 */
	public List<T> transform(List<E> collection) {
		List<T> models = new ArrayList<T>();
		for (E entity : collection) {
			models.add(transform(entity));
		}

		return models;
	}

	public Context getContext() {
		return context;
	}
}
