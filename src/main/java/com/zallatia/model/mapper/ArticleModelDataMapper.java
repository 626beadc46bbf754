/*
 * Turns a domain Article into an ArticleModel: text fields are copied, the publish date becomes
 * both a relative age and a written date, and link, image and thumbnail are kept only when they
 * are network URLs. Video and tags go through their own mappers, and a missing image or thumbnail
 * is filled from the other. The tag mapper arrives by field injection after construction, so
 * transform must not run before injection finishes.
 */
package com.zallatia.model.mapper;

import android.content.Context;
import android.content.res.Resources;
import android.webkit.URLUtil;

import com.ixvario.commons.util.Utils;
import com.zallatia.R;
import com.zallatia.domain.Article;
import com.zallatia.injector.scope.ActivityScope;
import com.zallatia.model.ArticleModel;
import com.zallatia.utils.AppConstants;

import javax.inject.Inject;

import org.joda.time.DateTime;

@ActivityScope
public class ArticleModelDataMapper extends BaseModelDataMapper<Article, ArticleModel> {

	@Inject
	TagModelDataMapper mTagModelDataMapper;

	@Inject
	public ArticleModelDataMapper(Context context) {
		super(context);
	}

	@Override
	public ArticleModel transform(Article article) {
		if (article == null) {
			throw new IllegalArgumentException("Cannot transform a null value");
		}

		ArticleModel articleModel = new ArticleModel();
		articleModel.setId(article.getId());
		articleModel.setTitle(article.getTitle());
		articleModel.setSubtitle(article.getSubtitle());
		articleModel.setDescripcion(article.getDescripcion());
		// pubDate must be non-null, since it is dereferenced here and on the next line without a
		// check.
		articleModel.setLastUpdated(transformToLastUpdated(article.getPubDate()));
		// Joda formats with the default locale, so weekday and month names follow the device
		// language, while the literal 'de' stays fixed.
		articleModel.setFriendlyDate(article.getPubDate().toString("EEEE dd 'de' MMMM 'de' yyyy"));

		if (article.getSection() != null) {
			String sectionText = AppConstants.getSectionLabel(getContext(), article.getSection());
			// Upper-cased with the default locale.
			articleModel.setSection(sectionText.toUpperCase());
		}

		articleModel.setHasMinute(article.isHasMinuteToMinute());

		// isNetworkUrl accepts only http and https URLs; anything else leaves the model field
		// unset.
		if (article.getLink() != null && URLUtil.isNetworkUrl(article.getLink().toString())) {
			articleModel.setLink(article.getLink().toString());
		}
		if (article.getImage() != null && URLUtil.isNetworkUrl(article.getImage().toString())) {
			articleModel.setImage(article.getImage().toString());
		}
		if (article.getThumbnail() != null
				&& URLUtil.isNetworkUrl(article.getThumbnail().toString())) {
			articleModel.setThumbnail(article.getThumbnail().toString());
		}
		if (article.getVideo() != null) {
			// A new VideoModelDataMapper is built on each call rather than injected.
			articleModel.setVideo(new VideoModelDataMapper(getContext())
					.transform(article.getVideo()));
		}
		if (article.getGallery() != null && !article.getGallery().isEmpty()) {
			articleModel.setGallery(article.getGallery());
		}

		boolean hasThumbnail = Utils.hasValue(articleModel.getThumbnail());
		boolean hasImage = Utils.hasValue(articleModel.getImage());

		// If only one of the two URLs has a value, it is copied into the other; if both or neither
		// have one, they are left as they are.
		if (!hasThumbnail && hasImage) {
			articleModel.setThumbnail(articleModel.getImage());
		} else if (hasThumbnail && !hasImage) {
			articleModel.setImage(articleModel.getThumbnail());
		}

		if (article.getTags() != null && !article.getTags().isEmpty()) {
			articleModel.setTags(mTagModelDataMapper.transform(article.getTags()));
		}
		return articleModel;
	}

	/**
	 * Buckets the age by whole units, e.g. 90 minutes gives hours = 1 with 30 minutes left. More
	 * than 7 days shows the date. A future or equal pubdate returns an empty string.
	 */
	private String transformToLastUpdated(DateTime pubdate) {
		String lastUpdated = "";
		long difference = (new DateTime().getMillis() - pubdate.getMillis())
				/ 1000;
		// For example, 200000 seconds gives minutes 3333, hours 55 and days 2, which takes the
		// plural days branch.
		long minutes = difference / 60;
		long hours = minutes / 60;
		long days = hours / 24;

		Resources res = getContext().getResources();

		// days is truncated, so an article 7 days and 23 hours old still uses the days text; the
		// date only appears from 8 whole days on.
		if (days > 7) {
			lastUpdated = pubdate.toString("dd MMM yyyy");
		} else if (days > 1) {
			lastUpdated = String
					.format(res.getString(R.string.news_detail_pubdate_days), days);
		} else if (days > 0) {
			lastUpdated = String.format(res.getString(R.string.news_detail_pubdate_day),
					days);
		} else if (hours > 0) {
			lastUpdated = String.format(res.getString(R.string.news_detail_pubdate_hour),
					hours, minutes - (hours * 60));
		} else if (minutes > 0) {
			lastUpdated = String.format(res.getString(R.string.news_detail_pubdate_min),
					minutes);
		} else if (difference > 0) {
			lastUpdated = String
					.format(res.getString(R.string.news_detail_pubdate_sec), difference);
		}

		return lastUpdated;
	}

}
