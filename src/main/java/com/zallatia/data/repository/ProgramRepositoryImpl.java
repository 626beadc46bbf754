/*
 * Fetches the featured programs, the programs of one type, or one program by type and id, and maps
 * each with the same program mapper.
 */
package com.zallatia.data.repository;

import com.zallatia.data.entity.mapper.ProgramEntityDataMapper;
import com.zallatia.data.network.zallatia.ZALLATIAGateway;
import com.zallatia.domain.Program;
import com.zallatia.domain.repository.ProgramRepository;

import java.util.List;

import rx.Observable;

/**
 * TV and radio programs from the ZALLATIA gateway; the type goes to the API as "tv" or "radio".
 */
public class ProgramRepositoryImpl implements ProgramRepository {

    private final ZALLATIAGateway mGateway;
    private final ProgramEntityDataMapper mMapper;

    public ProgramRepositoryImpl(ZALLATIAGateway gateway, ProgramEntityDataMapper mapper) {
        mGateway = gateway;
        mMapper = mapper;
    }

    @Override
    public Observable<List<Program>> featured() {
        // This request carries no type filter.
        return mGateway.programHomeEntityList().map(mMapper::transform);
    }

    @Override
    public Observable<List<Program>> programs(Program.Type type) {
        // The lower-case constant name is what the API receives, so renaming a Program.Type
        // constant changes the request that is sent.
        return mGateway.programEntityList(type.name().toLowerCase()).map(mMapper::transform);
    }

    @Override
    public Observable<Program> program(Program.Type type, long id) {
        return mGateway.programEntity(type.name().toLowerCase(), id).map(mMapper::transform);
    }
}
