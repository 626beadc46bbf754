/*
 * Turns video program records into domain VideoProgram objects. The publish date comes from a
 * Unix-seconds field first and a day/month/year string second, and the image, thumbnail and video
 * links are parsed into Uris. The list transform maps each element and drops null results. A
 * caught exception is logged, and the partly built item is still returned.
 */
package com.zallatia.data.entity.mapper;

import android.content.Context;
import android.net.Uri;

import com.ixvario.commons.util.Utils;
import com.zallatia.data.entity.VideoProgramEntity;
import com.zallatia.domain.VideoProgram;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import timber.log.Timber;

public class VideoProgramEntityDataMapper extends BaseEntityDataMapper<VideoProgramEntity, VideoProgram> {

  /**
   * The fallback date is day/month/year with slashes. A string that does not match throws, and the
   * outer catch logs it, leaving image, thumbnail, source and video unset.
   */
  private final static DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");

  public VideoProgramEntityDataMapper(Context context) {
    super(context);
  }

  @Override
  public VideoProgram transform(VideoProgramEntity entity) {
    VideoProgram item = null;
    if (entity != null) {
      try {
        item = new VideoProgram();
        item.setTitle(entity.getTitulo());
        item.setDescription(entity.getDescripcion());

        if (Utils.hasValue(entity.getUnix_date())) {
          try {
            // "1500" seconds becomes 1,500,000 ms. Unlike the program mapper, zero and negative
            // values are kept here. A non-numeric value is ignored without logging, leaving
            // pubDate null so the fallback below can apply.
            long dateInMillis = Long.parseLong(entity.getUnix_date()) * 1000;
            item.setPubDate(new DateTime(dateInMillis));
          } catch (NumberFormatException e) {}
        }
        // fall back to the formatted date when the unix date is missing or invalid
        if (item.getPubDate() == null && Utils.hasValue(entity.getFecha())) {
          item.setPubDate(new DateTime(DateTime.parse(entity.getFecha(), dtf)));
        }

        if (Utils.hasValue(entity.getImagen())) {
          item.setImage(Uri.parse(entity.getImagen()));
        }
        if (Utils.hasValue(entity.getVideo_thumbnail())) {
          item.setThumbnail(Uri.parse(entity.getVideo_thumbnail()));
        }
        if (Utils.hasValue(entity.getVideo_url())) {
          String url = entity.getVideo_url();
          // Only spaces are encoded, so "a b.mp4" becomes "a%20b.mp4".
          item.setSource(Uri.parse(url.replaceAll(" ", "%20")));
        }

        item.setVideo(entity.getVideo());
      } catch (Exception e) {
        Timber.e(e, e.getMessage());
      }

    }
    // Null only for a null entity.
    return item;
  }

  @Override
  public List<VideoProgram> transform(List<VideoProgramEntity> list) {
    List<VideoProgram> transformList = new ArrayList<>();
    // A null list throws NullPointerException. Null results are skipped and order is preserved.
    for (VideoProgramEntity entity : list) {
      VideoProgram item = transform(entity);
      if (item != null) {
        transformList.add(item);
      }
    }
    return transformList;
  }

}
