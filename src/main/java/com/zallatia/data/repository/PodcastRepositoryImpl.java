/*
 * The three overloads of podcasts pick a gateway endpoint by their argument: none, a numeric id or
 * a text slug. All three map the result with the same podcast mapper.
 */
package com.zallatia.data.repository;

import com.zallatia.data.entity.mapper.PodcastEntityDataMapper;
import com.zallatia.data.network.zallatia.ZALLATIAGateway;
import com.zallatia.domain.Podcast;
import com.zallatia.domain.repository.PodcastRepository;

import java.util.List;

import rx.Observable;

/**
 * Podcasts from the ZALLATIA gateway: the latest ones, those of a program, or those of a section.
 */
public class PodcastRepositoryImpl implements PodcastRepository {

    private final ZALLATIAGateway mGateway;
    private final PodcastEntityDataMapper mMapper;

    public PodcastRepositoryImpl(ZALLATIAGateway gateway, PodcastEntityDataMapper mapper) {
        mGateway = gateway;
        mMapper = mapper;
    }

    @Override
    public Observable<List<Podcast>> podcasts() {
        return mGateway.podcastEntityList().map(mMapper::transform);
    }

    @Override
    public Observable<List<Podcast>> podcasts(long id) {
        // Overload resolution picks this method for a long argument. For example, podcasts(5L)
        // lands here, while podcasts("x") goes to the String overload.
        return mGateway.podcastEntityList(id).map(mMapper::transform);
    }

    @Override
    public Observable<List<Podcast>> podcasts(String slug) {
        return mGateway.podcastEntityList(slug).map(mMapper::transform);
    }
}
