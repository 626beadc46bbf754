/*
 * Fetches the minute-by-minute data for one id and maps it to a Minute, keeping no state beyond
 * the gateway and the mapper.
 */
package com.zallatia.data.repository;

import com.zallatia.data.entity.mapper.MinuteEntityDataMapper;
import com.zallatia.data.network.zallatia.ZALLATIAGateway;
import com.zallatia.domain.Minute;
import com.zallatia.domain.repository.MinuteRepository;

import rx.Observable;

/**
 * Minute-by-minute coverage of an article, from the ZALLATIA gateway.
 */
public class MinuteRepositoryImpl implements MinuteRepository {

    private final ZALLATIAGateway mGateway;
    private final MinuteEntityDataMapper mMapper;

    public MinuteRepositoryImpl(ZALLATIAGateway gateway, MinuteEntityDataMapper mapper) {
        mGateway = gateway;
        mMapper = mapper;
    }

    @Override
    public Observable<Minute> minute(long id) {
        // The id goes to the gateway unchecked. A failure reaches the subscriber as onError.
        return mGateway.minuteEntity(id).map(mMapper::transform);
    }
}
