/*
 * Offers three podcast list queries, each a direct call to the podcast repository: one with no
 * argument, one by section string and one by program id.
 */
package com.zallatia.domain.interactor.impl;

import com.zallatia.domain.Podcast;
import com.zallatia.domain.interactor.GetPodcastListUseCase;
import com.zallatia.domain.repository.PodcastRepository;

import java.util.List;

import rx.Observable;

public class GetPodcastListUseCaseImpl extends BaseUseCaseImpl<PodcastRepository> implements GetPodcastListUseCase {

    public GetPodcastListUseCaseImpl(final PodcastRepository repository) {
        super(repository);
    }

    @Override
    public Observable<List<Podcast>> execute() {
        // No filter argument is passed, so what gets selected is up to the repository's
        // parameterless podcasts call.
        return getRepository().podcasts();
    }

    @Override
    public Observable<List<Podcast>> execute(final String section) {
        return getRepository().podcasts(section);
    }

    @Override
    public Observable<List<Podcast>> execute(final long programId) {
        return getRepository().podcasts(programId);
    }
}
