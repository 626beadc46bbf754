/*
 * Asks the stream gateway for a live stream of the given type and maps it to a Stream. A second
 * map step then sets that same type on the result.
 */
package com.zallatia.data.repository;

import com.zallatia.data.entity.mapper.StreamEntityDataMapper;
import com.zallatia.data.network.flumotion.FlumotionGateway;
import com.zallatia.domain.Stream;
import com.zallatia.domain.repository.StreamRepository;

import rx.Observable;
import rx.functions.Func1;

/**
 * Live TV or radio stream; the stream is tagged with the requested type.
 */
public class StreamRepositoryImpl implements StreamRepository {

    private final FlumotionGateway mGateway;
    private final StreamEntityDataMapper mMapper;

    public StreamRepositoryImpl(FlumotionGateway gateway, StreamEntityDataMapper mapper) {
        mGateway = gateway;
        mMapper = mapper;
    }

    @Override
    public Observable<Stream> stream(final Stream.Type type) {
        // Unlike the other repositories, this gateway takes the domain Stream.Type itself rather
        // than a string.
        return mGateway.streamEntity(type).map(mMapper::transform).map(new Func1<Stream, Stream>() {
            @Override
            public Stream call(Stream stream) {
                // The mapped stream must not be null, or setType throws and the subscriber gets
                // onError. The object is changed in place and returned.
                stream.setType(type);
                return stream;
            }
        });
    }
}
