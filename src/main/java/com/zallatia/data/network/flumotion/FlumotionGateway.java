/*
 * Contract for fetching stream records for a stream type as an Observable.
 */
package com.zallatia.data.network.flumotion;

import com.zallatia.data.entity.StreamEntity;
import com.zallatia.domain.Stream;

import rx.Observable;

public interface FlumotionGateway {

  Observable<StreamEntity> streamEntity(Stream.Type type);

}
