/*
 * Converts ArticleEntity objects into Article domain objects. Ids are parsed as numbers, date
 * strings are parsed with one fixed pattern, link strings become Uris, gallery entries are
 * collected, the nested video is mapped through the overload below, and tags are mapped with a
 * TagEntityDataMapper. Any exception is logged with Timber, and the Article built up to that point
 * is still returned.
 */
package com.zallatia.data.entity.mapper;

import android.content.Context;
import android.net.Uri;

import com.ixvario.commons.util.Utils;
import com.zallatia.data.entity.ArticleEntity;
import com.zallatia.data.entity.GalleryImageEntity;
import com.zallatia.domain.Article;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import timber.log.Timber;

public class ArticleEntityDataMapper extends BaseEntityDataMapper<ArticleEntity, Article> {

    /**
     * The formatter is shared by both transform methods. A date string that does not match this
     * pattern makes parse throw, and the catch below handles it.
     */
    private final static DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    public ArticleEntityDataMapper(Context context) {
        super(context);
    }

    @Override
    public Article transform(ArticleEntity entity) {
        Article objModel = null;

        if (entity != null) {
            try {
                objModel = new Article();

                // A non-numeric id throws NumberFormatException. Every step after this one is then
                // skipped, so the returned Article keeps only what was already set.
                if (Utils.hasValue(entity.getId())) objModel.setId(Long.parseLong(entity.getId()));
                objModel.setTitle(entity.getTitle());
                objModel.setSubtitle(entity.getEntradilla());
                objModel.setDescripcion(entity.getDescripcion());
                objModel.setSection(entity.getPost_type());
                objModel.setOrder(entity.getOrden());
                // Only the value 1 counts as true. Any other value, such as 0 or 2, gives false.
                objModel.setHasMinuteToMinute(entity.getHas_minutoaminuto() == 1);

                // pubDate takes priority over fecha. The publication date stays unset when neither
                // one passes Utils.hasValue.
                if (Utils.hasValue(entity.getPubDate())) {
                    objModel.setPubDate(new DateTime(DateTime.parse(entity.getPubDate(), dtf)));
                } else if (Utils.hasValue(entity.getFecha())) {
                    objModel.setPubDate(new DateTime(DateTime.parse(entity.getFecha(), dtf)));
                }

                if (Utils.hasValue(entity.getLink())) objModel.setLink(Uri.parse(entity.getLink()));
                if (Utils.hasValue(entity.getThumbnail()))
                    objModel.setThumbnail(Uri.parse(entity.getThumbnail()));

                // imagen takes priority over imagenListado.
                if (Utils.hasValue(entity.getImagen()))
                    objModel.setImage(Uri.parse(entity.getImagen()));
                else if (Utils.hasValue(entity.getImagenListado()))
                    objModel.setImage(Uri.parse(entity.getImagenListado()));

                // Gallery entries whose image fails Utils.hasValue are dropped. If every entry is
                // dropped, an empty list is still set. A null or empty gallery leaves the field
                // unset.
                if (entity.getGaleria() != null && !entity.getGaleria().isEmpty()) {
                    List<String> galleryList = new ArrayList<>();
                    for (GalleryImageEntity galleryImageEntity : entity.getGaleria()) {
                        if (Utils.hasValue(galleryImageEntity.getImagen())) {
                            galleryList.add(galleryImageEntity.getImagen());
                        }
                    }
                    objModel.setGallery(galleryList);
                }

                // The video is mapped after the article's own image and thumbnail are set, because
                // the fallback below checks them. The ArticleEntity.VideoEntity argument selects
                // the overload, not this method.
                Article.Video video = transform(entity.getVideo());
                if (video != null) {
                    objModel.setVideo(video);

                    // Set Image and Thumbnail if it is needed by Video
                    boolean isVideoImage = Utils.hasValue(video.getImage());
                    boolean isArticleThumbnail = Utils.hasValue(objModel.getThumbnail());
                    boolean isArticleImage = Utils.hasValue(objModel.getImage());
                    // Image is filled from the video only when the article has no image, and
                    // thumbnail only when it has no thumbnail.
                    if (isVideoImage && !isArticleImage) objModel.setImage(video.getImage());
                    if (isVideoImage && !isArticleThumbnail) objModel.setThumbnail(video.getImage());
                }

                if (entity.getTags() != null && !entity.getTags().isEmpty()) {
                    objModel.setTags(new TagEntityDataMapper(context).transform(entity.getTags()));
                }
            } catch (Exception ex) {
                Timber.e(ex, ex.getMessage());
            }
        }
        return objModel;
    }

    /**
     * Returns null only for a null entity. Spaces in the URL become %20 before parsing, so "clip
     * one.mp4" becomes "clip%20one.mp4". A failing date parse is logged, and a Video holding just
     * the name is returned.
     */
    public Article.Video transform(ArticleEntity.VideoEntity entity) {
        Article.Video objModel = null;

        if (entity != null) {
            try {
                objModel = new Article.Video();

                objModel.setName(entity.getName());

                if (Utils.hasValue(entity.getPublishDate())) {
                    objModel.setPubDate(new DateTime(DateTime.parse(entity.getPublishDate(), dtf)));
                }

                if (Utils.hasValue(entity.getImage()))
                    objModel.setImage(Uri.parse(entity.getImage()));
                if (Utils.hasValue(entity.getUrl()))
                    objModel.setSource(Uri.parse(entity.getUrl().replaceAll(" ", "%20")));

                objModel.setId(entity.getId());

            } catch (Exception ex) {
                Timber.e(ex, ex.getMessage());
            }
        }
        return objModel;
    }

    @Override
    public List<Article> transform(List<ArticleEntity> entityList) {
        List<Article> objModelList = new ArrayList<>();
        // A null list throws NullPointerException. Only null entries are skipped, because the
        // single-item transform returns a possibly partial Article for every non-null entity.
        for (ArticleEntity entity : entityList) {
            Article objModel = transform(entity);
            if (objModel != null) objModelList.add(objModel);
        }
        return objModelList;
    }

}
