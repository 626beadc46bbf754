/*
 * Maps an article's video to ArticleModel.VideoModel by copying its name and id. The source is
 * kept only when URLUtil accepts it as an http or https URL, and the content is always labelled
 * "video/mp4".
 */
package com.zallatia.model.mapper;

import android.content.Context;
import android.webkit.URLUtil;

import com.zallatia.domain.Article;
import com.zallatia.injector.scope.ActivityScope;
import com.zallatia.model.ArticleModel;

import javax.inject.Inject;

@ActivityScope
public class VideoModelDataMapper extends BaseModelDataMapper<Article.Video, ArticleModel.VideoModel> {

    @Inject
    public VideoModelDataMapper(Context context) {
        super(context);
    }

    @Override
    public ArticleModel.VideoModel transform(final Article.Video video) {
        if (video == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        final ArticleModel.VideoModel model = new ArticleModel.VideoModel();
        model.setName(video.getName());

        if (video.getSource() != null && URLUtil.isNetworkUrl(video.getSource().toString())) {
            model.setSource(video.getSource().toString());
        }
        // Fixed, whatever the source's actual format and whether or not a source was kept.
        model.setContentType("video/mp4");
        model.setId(video.getId());
        return model;
    }
}
