/*
 * Checks how article JSON becomes the ArticleModel that lists show. articles() passes a JSON
 * string through a gateway whose service answers only that string. The article entity mapper turns
 * the result into domain articles, and the model mapper under test turns those into models. Dates
 * are built relative to now, so the section label, relative time, image and thumbnail fallbacks,
 * link filtering and URL encoding can be asserted without depending on when the test runs.
 */
package com.zallatia.model.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zallatia.data.entity.mapper.ArticleEntityDataMapper;
import com.zallatia.model.ArticleModel;

import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ArticleModelDataMapperTest {

    private final Context mContext = RuntimeEnvironment.getApplication();
    /**
     * Built through its generated factory, with lambdas as providers for the context and a fresh
     * TagModelDataMapper.
     */
    private final ArticleModelDataMapper mMapper = ArticleModelDataMapper_Factory.create(
            () -> mContext, () -> new TagModelDataMapper(mContext)).get();

    /**
     * Uses the home-list call; the gateway's service answers this JSON whatever is asked.
     */
    private List<ArticleModel> articles(String json) {
        return mMapper.transform(new ArticleEntityDataMapper(mContext).transform(
                Gateways.answering(mContext, json).articleHomeEntityList().toBlocking().single()));
    }

    /**
     * Formats a moment the given number of days back in the pattern the feed's dates use.
     */
    private static String daysAgo(int days) {
        return new DateTime().minusDays(days).toString("yyyy-MM-dd HH:mm:ss");
    }

    @Test
    public void articleJsonBecomesTheArticleTheListsShow() {
        ArticleModel article = articles("{\"1001\": {\"title\": \"Ley de aguas\", \"post_type\": \"espana\","
                + " \"pubDate\": \"" + daysAgo(3) + "\", \"has_minutoaminuto\": 1,"
                + " \"link\": \"http://localhost/n/1001\", \"imagen\": \"http://localhost/1001.png\","
                + " \"thumbnail\": \"http://localhost/1001-mini.png\","
                + " \"galeria\": [{\"imagen\": \"http://localhost/g1.png\"}, {\"imagen\": \"\"}],"
                + " \"tags\": [{\"name\": \"Agua\", \"slug\": \"agua\"}]}}").get(0);

        assertEquals(1001, article.getId());
        // The post_type "espana" becomes the upper-case section label with Ñ.
        assertEquals("ESPAÑA", article.getSection());
        // Three days back is shown as relative text.
        assertEquals("Hace 3 días", article.getLastUpdated());
        assertTrue(article.isHasMinute());
        assertEquals("http://localhost/1001.png", article.getImage());
        assertEquals("http://localhost/1001-mini.png", article.getThumbnail());
        // The gallery entry with an empty image is dropped, leaving one of the two.
        assertEquals(Collections.singletonList("http://localhost/g1.png"), article.getGallery());
        assertEquals("agua", article.getTags().get(0).getSlug());
        assertFalse(article.hasVideo());
    }

    @Test
    public void missingFieldsFallBack() {
        // The assertions read entries by position, so they rely on the keys "1", "2" and "3"
        // keeping their order.
        List<ArticleModel> list = articles("{"
                // Only a thumbnail: it also serves as the image; "fecha" stands in for pubDate.
                + "\"1\": {\"post_type\": \"castilla-la-mancha\", \"fecha\": \"" + daysAgo(10) + "\","
                + " \"thumbnail\": \"http://localhost/1-mini.png\", \"link\": \"ftp://localhost/1\"},"
                // No image at all: the video's image fills both, and the video is playable.
                + "\"2\": {\"post_type\": \"provincia\", \"pubDate\": \"" + daysAgo(2) + "\","
                + " \"video\": {\"id\": \"0_v2\", \"name\": \"Pleno\", \"image\": \"http://localhost/v2.png\","
                + " \"url\": \"http://localhost/v 2.mp4\"}},"
                // Its own image but no thumbnail: the image stays, the video's image is the thumbnail.
                + "\"3\": {\"pubDate\": \"" + daysAgo(1) + "\", \"imagen\": \"http://localhost/3.png\","
                + " \"video\": {\"id\": \"0_v3\", \"image\": \"http://localhost/v3.png\"}}}");

        ArticleModel onlyThumbnail = list.get(0);
        assertEquals("http://localhost/1-mini.png", onlyThumbnail.getImage());
        assertEquals("CASTILLA-LA MANCHA", onlyThumbnail.getSection());
        // Ten days back is shown as a "dd MMM yyyy" date instead of the relative text used for
        // three days.
        assertEquals(new DateTime().minusDays(10).toString("dd MMM yyyy"), onlyThumbnail.getLastUpdated());
        // An ftp link is not kept, so the link is null.
        assertNull(onlyThumbnail.getLink());
        // With no tags the list is null, not empty.
        assertNull(onlyThumbnail.getTags());

        ArticleModel withVideo = list.get(1);
        assertEquals("PROVINCIA", withVideo.getSection());
        assertEquals("http://localhost/v2.png", withVideo.getImage());
        assertEquals("http://localhost/v2.png", withVideo.getThumbnail());
        assertTrue(withVideo.hasVideo());
        assertEquals("0_v2", withVideo.getVideo().getId());
        // The space in the video URL is encoded as %20.
        assertEquals("http://localhost/v%202.mp4", withVideo.getVideo().getSource());
        assertEquals("http://localhost/3.png", list.get(2).getImage());
        assertEquals("http://localhost/v3.png", list.get(2).getThumbnail());
    }
}
