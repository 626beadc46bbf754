/*
 * Supplies the channels of one Channel.Type as a list through an Observable.
 */
package com.zallatia.domain.repository;

import com.zallatia.domain.Channel;

import java.util.List;

import rx.Observable;

public interface ChannelRepository extends Repository  {

    Observable<List<Channel>> channels(Channel.Type type);

}
