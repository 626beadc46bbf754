/*
 * Fetches the full channel list, maps it to Channel objects, then filters it by the requested type
 * in a second map step. The filtering therefore works on domain objects, not on entities.
 */
package com.zallatia.data.repository;

import com.zallatia.data.entity.mapper.ChannelEntityDataMapper;
import com.zallatia.data.network.zallatia.ZALLATIAGateway;
import com.zallatia.domain.Channel;
import com.zallatia.domain.repository.ChannelRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Channels of one type: the gateway lists the TV and the radio channel, and only those of the
 * requested type are kept.
 */
public class ChannelRepositoryImpl implements ChannelRepository {

    private final ZALLATIAGateway mGateway;
    private final ChannelEntityDataMapper mMapper;

    public ChannelRepositoryImpl(ZALLATIAGateway gateway, ChannelEntityDataMapper mapper) {
        mGateway = gateway;
        mMapper = mapper;
    }

    @Override
    public Observable<List<Channel>> channels(final Channel.Type type) {
        // For example, a mapped list of one TV and one RADIO channel, filtered by RADIO, gives a
        // list holding only the radio channel. An empty input gives an empty list.
        return mGateway.channelEntityList().map(mMapper::transform).map(new Func1<List<Channel>, List<Channel>>() {
            @Override
            public List<Channel> call(List<Channel> channels) {
                List<Channel> list = new ArrayList<>();
                for (Channel channel : channels) {
                    // Enum constants are compared by identity. A channel whose type is null
                    // matches no request.
                    if (channel.getType() == type) list.add(channel);
                }
                return list;
            }
        });
    }
}
