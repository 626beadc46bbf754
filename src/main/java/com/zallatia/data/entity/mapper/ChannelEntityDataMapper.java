/*
 * Converts ChannelEntity objects into Channel domain objects. It copies the id and name and parses
 * the icon into a Uri. The channel is classified as TV only when the type is exactly "tv";
 * anything else, including a missing type, gives RADIO. Errors are logged, and the partly built
 * Channel is returned.
 */
package com.zallatia.data.entity.mapper;

import android.content.Context;
import android.net.Uri;

import com.ixvario.commons.util.Utils;
import com.zallatia.data.entity.ChannelEntity;
import com.zallatia.domain.Channel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ChannelEntityDataMapper extends BaseEntityDataMapper<ChannelEntity, Channel> {

    public ChannelEntityDataMapper(Context context) {
        super(context);
    }

    @Override
    public Channel transform(ChannelEntity entity) {
        Channel objModel = null;

        if (entity != null) {
            try {
                objModel = new Channel();

                objModel.setId(entity.getId());
                objModel.setName(entity.getChannel());
                if (Utils.hasValue(entity.getIcon())) objModel.setIcon(Uri.parse(entity.getIcon()));

                // The match is case-sensitive, so "TV" maps to RADIO.
                if (Utils.hasValue(entity.getType()) && entity.getType().equals("tv")) {
                    objModel.setType(Channel.Type.TV);
                } else {
                    objModel.setType(Channel.Type.RADIO);
                }

            } catch (Exception ex) {
                Timber.e(ex, ex.getMessage());
            }
        }
        return objModel;
    }

    @Override
    public List<Channel> transform(List<ChannelEntity> entityList) {
        List<Channel> objModelList = new ArrayList<>();
        // Only null entries are skipped. A null list throws NullPointerException.
        for (ChannelEntity entity : entityList) {
            Channel objModel = transform(entity);
            if (objModel != null) objModelList.add(objModel);
        }
        return objModelList;
    }

}
