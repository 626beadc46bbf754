/*
 * Checks that asking NavigationHelper for related news of the tag "agua" leads to a
 * RelatedNewsListActivity with three rows. It also checks that clicking the first row leads on to
 * NewsDetailActivity.
 */
package com.zallatia.ui.news.list;

import static com.zallatia.ui.Screens.next;
import static com.zallatia.ui.Screens.rows;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zallatia.R;
import com.zallatia.ui.news.detail.NewsDetailActivity;
import com.zallatia.utils.NavigationHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RelatedNewsListActivityTest {

    @Test
    public void relatedNewsListTheTaggedArticles() {
        // A plain Activity built through setup() serves only as the screen the navigation starts
        // from.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationHelper.loadRelatedNews(from, null, "agua");
        RelatedNewsListActivity related = next(from, RelatedNewsListActivity.class);
        assertEquals(3, rows(related, R.id.news_view).getAdapter().getItemCount());
        rows(related, R.id.news_view).getChildAt(0).performClick();
        next(related, NewsDetailActivity.class);
    }
}
