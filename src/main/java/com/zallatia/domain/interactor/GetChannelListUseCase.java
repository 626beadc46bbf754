/*
 * Rx contract: load the channels of one Channel.Type as a list.
 */
package com.zallatia.domain.interactor;

import com.zallatia.domain.Channel;

import java.util.List;

import rx.Observable;

public interface GetChannelListUseCase {

    Observable<List<Channel>> execute(Channel.Type type);
}
