/*
 * Fetches the live video for an article id, reading it from the article repository rather than a
 * separate video repository.
 */
package com.zallatia.domain.interactor.impl;

import com.zallatia.domain.LiveVideo;
import com.zallatia.domain.interactor.GetLiveVideoUseCase;
import com.zallatia.domain.repository.ArticleRepository;

import rx.Observable;

public class GetLiveVideoUseCaseImpl extends BaseUseCaseImpl<ArticleRepository> implements GetLiveVideoUseCase {

    public GetLiveVideoUseCaseImpl(final ArticleRepository repository) {
        super(repository);
    }

    @Override
    public Observable<LiveVideo> execute(final long articleId) {
        // This takes the same kind of article id as GetArticleUseCaseImpl, but the Observable
        // emits a LiveVideo.
        return getRepository().liveVideo(articleId);
    }
}
