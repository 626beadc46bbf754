/*
 * Fetches two menus, the provinces and the podcast sections, through separate gateway calls. Both
 * are mapped with the same menu item mapper, so both come out as MenuItem lists with the same
 * fields.
 */
package com.zallatia.data.repository;

import com.zallatia.data.entity.mapper.MenuItemEntityDataMapper;
import com.zallatia.data.network.zallatia.ZALLATIAGateway;
import com.zallatia.domain.MenuItem;
import com.zallatia.domain.repository.MenuRepository;

import java.util.List;

import rx.Observable;

/**
 * Menu entries loaded from the backend: the provinces and the podcast sections.
 */
public class MenuRepositoryImpl implements MenuRepository {

    private final ZALLATIAGateway mGateway;
    private final MenuItemEntityDataMapper mMapper;

    public MenuRepositoryImpl(ZALLATIAGateway gateway, MenuItemEntityDataMapper mapper) {
        mGateway = gateway;
        mMapper = mapper;
    }

    @Override
    public Observable<List<MenuItem>> retrieveProvinces() {
        // Nothing is cached in this class, so every subscription maps the gateway's emissions
        // again.
        return mGateway.provinceMenuItemEntityList().map(mMapper::transform);
    }

    @Override
    public Observable<List<MenuItem>> retrievePodcasts() {
        return mGateway.podcastMenuItemEntityList().map(mMapper::transform);
    }
}
