/*
 * Base for mappers that turn an entity type E into a domain type T. It keeps the Context passed at
 * construction for subclasses and declares a single-item transform and a list transform.
 */
package com.zallatia.data.entity.mapper;

import android.content.Context;

import java.util.List;

public abstract class BaseEntityDataMapper<E, T> {

    protected Context context;

    public BaseEntityDataMapper(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract T transform(E entity);

    public abstract List<T> transform(List<E> entityList);

}
