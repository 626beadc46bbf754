/*
 * Copies stream records into domain Stream objects one field at a time, encoding spaces in the URL
 * before parsing it into a Uri. The list transform maps each element through the single-entity
 * transform and skips null results. An exception during copying is logged, and the partly filled
 * Stream is still returned.
 */
package com.zallatia.data.entity.mapper;

import android.content.Context;
import android.net.Uri;

import com.ixvario.commons.util.Utils;
import com.zallatia.data.entity.StreamEntity;
import com.zallatia.domain.Stream;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class StreamEntityDataMapper extends BaseEntityDataMapper<StreamEntity, Stream> {

  public StreamEntityDataMapper(Context context) {
    super(context);
  }

  @Override
  public Stream transform(StreamEntity entity) {
    Stream item = null;
    if (entity != null) {
      try {
        item = new Stream();

        item.setMimetype(entity.getMimetype());
        item.setFormat(entity.getFormat());
        item.setBitrate(entity.getBitrate());
        item.setRtmpsubscribe(entity.isRtmpsubscribe());
        item.setExpire(entity.getExpire());
        item.setQuality(entity.getQuality());

        // The source stays unset when hasValue rejects the URL. Otherwise "a b" becomes "a%20b"
        // before parsing.
        if (Utils.hasValue(entity.getUrl())) {
          String url = entity.getUrl();
          item.setSource(Uri.parse(url.replaceAll(" ", "%20")));
        }

        item.setEntryId(entity.getEntryId());
      } catch (Exception e) {
        Timber.e(e, e.getMessage());
      }
    }
    // Null only for a null entity.
    return item;
  }

  @Override
  public List<Stream> transform(List<StreamEntity> list) {
    List<Stream> transformList = new ArrayList<>();
    // A null list throws NullPointerException. Null entries are dropped and order is kept.
    for (StreamEntity entity : list) {
      Stream item = transform(entity);
      if (item != null) {
        transformList.add(item);
      }
    }
    return transformList;
  }

}
