/*
 * Fetches the videos of one program by its id and maps them to VideoProgram objects. Nothing is
 * kept besides the gateway and the mapper.
 */
package com.zallatia.data.repository;

import com.zallatia.data.entity.mapper.VideoProgramEntityDataMapper;
import com.zallatia.data.network.zallatia.ZALLATIAGateway;
import com.zallatia.domain.VideoProgram;
import com.zallatia.domain.repository.VideoProgramRepository;

import java.util.List;

import rx.Observable;

/**
 * Videos of one program, from the ZALLATIA gateway.
 */
public class VideoProgramRepositoryImpl implements VideoProgramRepository {

    private final ZALLATIAGateway mGateway;
    private final VideoProgramEntityDataMapper mMapper;

    public VideoProgramRepositoryImpl(ZALLATIAGateway gateway, VideoProgramEntityDataMapper mapper) {
        mGateway = gateway;
        mMapper = mapper;
    }

    @Override
    public Observable<List<VideoProgram>> videoPrograms(long programId) {
        // The program id is passed unchecked, and each subscription maps the emitted list anew.
        return mGateway.videoProgramEntityList(programId).map(mMapper::transform);
    }
}
