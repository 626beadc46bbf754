/*
 * Converts raw program records into domain Program objects. Along the way it turns a string id
 * into a long, a type code into an enum and Unix-second and formatted date strings into DateTimes,
 * and parses link strings into Uris. The single-entity transform fills the result field by field,
 * building the nested emission and video parts as it goes. The list transform runs each element
 * through it and drops null results. An exception caught by the outer try is logged, and the
 * partly filled Program is still returned, so callers can get objects with some fields unset.
 */
package com.zallatia.data.entity.mapper;

import android.content.Context;
import android.net.Uri;

import com.ixvario.commons.util.Utils;
import com.zallatia.data.entity.ProgramEntity;
import com.zallatia.domain.Program;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import timber.log.Timber;

public class ProgramEntityDataMapper extends BaseEntityDataMapper<ProgramEntity, Program> {

  /**
   * Video dates must be year-month-day, then 24-hour time with seconds. A string that does not
   * match throws inside DateTime.parse. The outer catch logs it, so the video is never attached to
   * the program.
   */
  private final static DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

  public ProgramEntityDataMapper(Context context) {
    super(context);
  }

  @Override
  public Program transform(ProgramEntity entity) {
    // Stays null only when the entity is null. Otherwise the Program created below is returned
    // even if a later step throws.
    Program item = null;
    if (entity != null) {
      try {
        item = new Program();

        if (Utils.hasValue(entity.getId())) {
          try {
            // A non-numeric id is logged, the id stays unset, and mapping carries on.
            item.setId(Long.parseLong(entity.getId()));
          } catch (NumberFormatException e) {
            Timber.e(e, e.getMessage());
          }
        }
        item.setTitle(entity.getTitulo());
        item.setDescription(entity.getResumen());
        item.setBody(entity.getTexto());
        item.setOrder(entity.getOrden());
        item.setGenre(entity.getGenero());

        if (Utils.hasValue(entity.getThumbnail())) {
          item.setThumbnail(Uri.parse(entity.getThumbnail()));
        }

        if (Utils.hasValue(entity.getType())) {
          // Any type other than exactly "tv" (the check is case-sensitive, so "TV" or "radio" both
          // count) maps to RADIO. When hasValue rejects the type, it stays unset.
          item.setType(entity.getType().equals("tv") ? Program.Type.TV : Program.Type.RADIO);
        }

        if (entity.getEmision() != null) {
          Program.Emision emision = new Program.Emision();
          ProgramEntity.EmisionEntity emisionEntity = entity.getEmision();

          // Missing day or hour lists become empty lists, so an attached emission never holds null
          // for them.
          if (emisionEntity.getDia() != null) {
            emision.setDays(emisionEntity.getDia());
          } else {
            emision.setDays(new ArrayList<>());
          }

          if (emisionEntity.getHora() != null) {
            emision.setHours(emisionEntity.getHora());
          } else {
            emision.setHours(new ArrayList<>());
          }

          if (Utils.hasValue(emisionEntity.getFecha())) {
            long dateInMillis = 0;
            try {
              // Fecha holds Unix seconds, so "1500" becomes 1,500,000 ms.
              dateInMillis = Long.parseLong(emisionEntity.getFecha()) * 1000;
            } catch (NumberFormatException e) {
              Timber.e(e.getMessage(), e);
            }
            // Zero, a negative value or a parse failure (which leaves 0) all leave pubDate unset.
            if (dateInMillis > 0) {
              emision.setPubDate(new DateTime(dateInMillis));
            }
          }

          item.setEmision(emision);
        }

        if (entity.getVideo() != null) {
          Program.Video video = new Program.Video();
          ProgramEntity.VideoEntity videoEntity = entity.getVideo();

          video.setTitle(videoEntity.getVideoName());
          if (Utils.hasValue(videoEntity.getVideoDate())) {
            video.setPubDate(new DateTime(DateTime.parse(videoEntity.getVideoDate(), dtf)));
          }
          if (Utils.hasValue(videoEntity.getVideoImage())) {
            video.setImage(Uri.parse(videoEntity.getVideoImage()));
          }
          if (Utils.hasValue(videoEntity.getVideoThumbnail())) {
            video.setThumbnail(Uri.parse(videoEntity.getVideoThumbnail()));
          }
          if (Utils.hasValue(videoEntity.getVideoUrl())) {
            String url = videoEntity.getVideoUrl();
            // Only spaces are encoded before parsing, so "my clip.mp4" becomes "my%20clip.mp4".
            video.setSource(Uri.parse(url.replaceAll(" ", "%20")));
          }

          video.setId(videoEntity.getId());

          item.setVideo(video);
        }

      } catch (Exception e) {
        Timber.e(e, e.getMessage());
      }
    }
    return item;
  }

  @Override
  public List<Program> transform(List<ProgramEntity> list) {
    List<Program> transformList = new ArrayList<>();
    // A null list throws NullPointerException here. Output order follows input order.
    for (ProgramEntity entity : list) {
      Program item = transform(entity);
      // Null results come only from null entries, because transform returns an object for every
      // non-null entity.
      if (item != null) {
        transformList.add(item);
      }
    }
    return transformList;
  }

}
