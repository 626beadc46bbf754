/*
 * Maps NotificationEntity objects to Notification domain objects. Each non-null entity yields a
 * new Notification, with no fields copied from the entity. The list form keeps one result per
 * non-null entry, and exceptions are logged with Timber.
 */
package com.zallatia.data.entity.mapper;

import android.content.Context;

import com.zallatia.data.entity.NotificationEntity;
import com.zallatia.domain.Notification;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class NotificationEntityDataMapper extends BaseEntityDataMapper<NotificationEntity, Notification> {

    public NotificationEntityDataMapper(Context context) {
        super(context);
    }

    @Override
    public Notification transform(NotificationEntity entity) {
        Notification objModel = null;

        if (entity != null) {
            try {
                objModel = new Notification();

            } catch (Exception ex) {
                Timber.e(ex, ex.getMessage());
            }
        }
        return objModel;
    }

    @Override
    public List<Notification> transform(List<NotificationEntity> entityList) {
        List<Notification> objModelList = new ArrayList<>();
        // A null list throws NullPointerException. The output has the same length as the input
        // minus its null entries.
        for (NotificationEntity entity : entityList) {
            Notification objModel = transform(entity);
            if (objModel != null) objModelList.add(objModel);
        }
        return objModelList;
    }

}
