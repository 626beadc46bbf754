/*
 * Keeps one repository, set once at construction and final, that subclasses read through
 * getRepository to run their use case.
 */
package com.zallatia.domain.interactor.impl;

import com.zallatia.domain.repository.Repository;

public abstract class BaseUseCaseImpl<T extends Repository> {

    private final T mRepository;

    public BaseUseCaseImpl(final T repository) {
        mRepository = repository;
    }

    public T getRepository() {
        return mRepository;
    }
}
