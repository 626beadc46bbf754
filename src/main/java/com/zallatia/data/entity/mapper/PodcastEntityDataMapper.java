/*
 * Converts PodcastEntity objects into Podcast domain objects. It parses the id, copies the title,
 * link and order, and reads the date, image, description and audio source from the nested audio
 * entity. Bad numeric strings for the id or date are ignored locally, so the rest of the podcast
 * is still mapped. Any other exception is logged, and the partly built Podcast is returned.
 */
package com.zallatia.data.entity.mapper;

import android.content.Context;
import android.net.Uri;

import com.ixvario.commons.util.Utils;
import com.zallatia.data.entity.PodcastEntity;
import com.zallatia.domain.Podcast;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import timber.log.Timber;

public class PodcastEntityDataMapper extends BaseEntityDataMapper<PodcastEntity, Podcast> {

    public PodcastEntityDataMapper(Context context) {
        super(context);
    }

    @Override
    public Podcast transform(PodcastEntity entity) {
        Podcast objModel = null;

        if (entity != null) {
            try {
                objModel = new Podcast();

                try {
                    // Long.parseLong throws NumberFormatException for a null as well as a
                    // non-numeric ID. Either way the id is simply left unset.
                    objModel.setId(Long.parseLong(entity.getID()));
                } catch (NumberFormatException nfe) {
                    // Do nothing
                }
                objModel.setTitle(entity.getTitulo());
                if (Utils.hasValue(entity.getLink())) objModel.setLink(Uri.parse(entity.getLink()));
                objModel.setOrder(entity.getOrden());
                PodcastEntity.AudioEntity audioEntity = entity.getAudio();
                if (audioEntity != null) {
                    if (Utils.hasValue(audioEntity.getFecha())) {
                        try {
                            // fecha holds seconds since the epoch, and Joda's DateTime(long) takes
                            // milliseconds. So a fecha of "1500000000" becomes 1500000000000 ms. A
                            // non-numeric fecha leaves the date unset.
                            objModel.setDate(new DateTime(Long.parseLong(audioEntity.getFecha()) * 1000L));
                        } catch (NumberFormatException nfe) {
                            // Do nothing
                        }
                    }
                    if (Utils.hasValue(audioEntity.getImagen()))
                        objModel.setImage(Uri.parse(audioEntity.getImagen()));
                    if (Utils.hasValue(audioEntity.getDescripcion()))
                        objModel.setDescription(audioEntity.getDescripcion());
                    if (Utils.hasValue(audioEntity.getPodcast_url())) {
                        // Spaces become %20 before parsing, so "ep 1.mp3" becomes "ep%201.mp3".
                        objModel.setSource(Uri.parse(audioEntity.getPodcast_url().replaceAll(" ", "%20")));
                    }
                    // This runs after imagen, so imagen_url wins whenever both are present.
                    if (Utils.hasValue(audioEntity.getImagen_url())) {
                        objModel.setImage(Uri.parse(audioEntity.getImagen_url()));
                    }
                }

            } catch (Exception ex) {
                Timber.e(ex, ex.getMessage());
            }
        }

        return objModel;
    }

    @Override
    public List<Podcast> transform(List<PodcastEntity> entityList) {
        List<Podcast> objModelList = new ArrayList<>();
        // Null entries are skipped. A null list throws NullPointerException.
        for (PodcastEntity entity : entityList) {
            Podcast objModel = transform(entity);
            if (objModel != null) objModelList.add(objModel);
        }
        return objModelList;
    }

}
