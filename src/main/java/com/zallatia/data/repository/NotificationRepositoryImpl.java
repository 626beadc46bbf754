/*
 * Check, enable and disable all follow one path. Each builds a new NotificationEntity from the
 * device id, section and category, and sends it to the matching gateway call. The reply is then
 * read through the status mapper of ConfigRepositoryImpl, so a null reply, or one without the
 * flag, emits false for all three.
 */
package com.zallatia.data.repository;

import com.zallatia.data.entity.NotificationEntity;
import com.zallatia.data.entity.mapper.NotificationEntityDataMapper;
import com.zallatia.data.network.zallatia.ZALLATIAGateway;
import com.zallatia.domain.repository.NotificationRepository;

import rx.Observable;

/**
 * Push topics of a device: a topic is a section with an optional category. Each call emits the
 * "status" flag of the reply: enabled, disabled, or currently subscribed.
 */
public class NotificationRepositoryImpl implements NotificationRepository {

    private final ZALLATIAGateway mGateway;
    private final NotificationEntityDataMapper mMapper;

    public NotificationRepositoryImpl(ZALLATIAGateway gateway, NotificationEntityDataMapper mapper) {
        mGateway = gateway;
        mMapper = mapper;
    }

    @Override
    public Observable<Boolean> checkNotification(String deviceId, String section, String category) {
        // A new StatusMapper is made on each call. It holds no state, so sharing one instance
        // would give the same result.
        return mGateway.checkNotification(entity(deviceId, section, category)).map(new ConfigRepositoryImpl.StatusMapper());
    }

    @Override
    public Observable<Boolean> enableNotification(String deviceId, String section, String category) {
        return mGateway.enableNotification(entity(deviceId, section, category)).map(new ConfigRepositoryImpl.StatusMapper());
    }

    @Override
    public Observable<Boolean> disableNotification(String deviceId, String section, String category) {
        return mGateway.disableNotification(entity(deviceId, section, category)).map(new ConfigRepositoryImpl.StatusMapper());
    }

    /**
     * A new entity is built on each call, so no two requests share one. The arguments are set
     * unchecked, so a null category reaches the gateway as null.
     */
    private NotificationEntity entity(String deviceId, String section, String category) {
        NotificationEntity entity = new NotificationEntity();
        entity.setDeviceId(deviceId);
        entity.setSection(section);
        entity.setCategory(category);
        return entity;
    }
}
