/*
 * Lists channels of one Channel.Type by handing the type to the channel repository and returning
 * its Observable of lists.
 */
package com.zallatia.domain.interactor.impl;

import com.zallatia.domain.Channel;
import com.zallatia.domain.interactor.GetChannelListUseCase;
import com.zallatia.domain.repository.ChannelRepository;

import java.util.List;

import rx.Observable;

public class GetChannelListUseCaseImpl extends BaseUseCaseImpl<ChannelRepository> implements GetChannelListUseCase {

    public GetChannelListUseCaseImpl(final ChannelRepository repository) {
        super(repository);
    }

    @Override
    public Observable<List<Channel>> execute(final Channel.Type type) {
        // A null type is not rejected here and is passed on to the repository.
        return getRepository().channels(type);
    }
}
