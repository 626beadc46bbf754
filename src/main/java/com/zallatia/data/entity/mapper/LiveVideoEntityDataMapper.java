/*
 * Converts LiveVideoEntity objects into LiveVideo domain objects. It copies the id and text, and
 * turns the url and stream strings into Uris after replacing each space with %20. Failures are
 * logged with Timber, and the partly built LiveVideo is still returned.
 */
package com.zallatia.data.entity.mapper;

import android.content.Context;
import android.net.Uri;

import com.ixvario.commons.util.Utils;
import com.zallatia.data.entity.LiveVideoEntity;
import com.zallatia.domain.LiveVideo;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class LiveVideoEntityDataMapper extends BaseEntityDataMapper<LiveVideoEntity, LiveVideo> {

    public LiveVideoEntityDataMapper(Context context) {
        super(context);
    }

    @Override
    public LiveVideo transform(LiveVideoEntity entity) {
        LiveVideo objModel = null;

        if (entity != null) {
            try {
                objModel = new LiveVideo();

                if (Utils.hasValue(entity.getId())) {
                    try {
                        objModel.setId(entity.getId());
                    } catch (NumberFormatException nfe) {
                        Timber.e(nfe, nfe.getMessage());
                    }
                }
                // Both the source and the stream get the same space escaping, so "live feed"
                // becomes "live%20feed". Other characters are passed to Uri.parse unchanged.
                if (Utils.hasValue(entity.getUrl()))
                    objModel.setSource(Uri.parse(entity.getUrl().replaceAll(" ", "%20")));
                if (Utils.hasValue(entity.getStream()))
                    objModel.setStream(Uri.parse(entity.getStream().replaceAll(" ", "%20")));

                // The text is copied as-is, including null.
                objModel.setContent(entity.getText());

            } catch (Exception ex) {
                Timber.e(ex, ex.getMessage());
            }
        }
        return objModel;
    }

    @Override
    public List<LiveVideo> transform(List<LiveVideoEntity> entityList) {
        List<LiveVideo> objModelList = new ArrayList<>();
        // Only null entries are skipped. A null list throws NullPointerException.
        for (LiveVideoEntity entity : entityList) {
            LiveVideo objModel = transform(entity);
            if (objModel != null) objModelList.add(objModel);
        }
        return objModelList;
    }

}
