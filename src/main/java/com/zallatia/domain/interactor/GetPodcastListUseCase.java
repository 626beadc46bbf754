package com.zallatia.domain.interactor;

import com.zallatia.domain.Podcast;

import java.util.List;

import rx.Observable;

public interface GetPodcastListUseCase {

    Observable<List<Podcast>> execute();

    Observable<List<Podcast>> execute(String providerId);

    Observable<List<Podcast>> execute(long channelId);
}
