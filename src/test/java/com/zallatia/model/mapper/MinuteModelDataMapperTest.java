/*
 * Checks how minute-by-minute JSON becomes Minute and then MinuteModel values. It covers the type
 * mapping, the share link, the hour taken from the date, and what an unknown type leaves empty.
 */
package com.zallatia.model.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.google.gson.Gson;
import com.zallatia.data.entity.MinuteEntity;
import com.zallatia.data.entity.mapper.MinuteEntityDataMapper;
import com.zallatia.domain.Minute;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MinuteModelDataMapperTest {

    private final Context mContext = RuntimeEnvironment.getApplication();

    /**
     * Gson fills the entity directly, skipping the gateway that the other mapper tests use.
     */
    private Minute minute(String json) {
        return new MinuteEntityDataMapper(mContext).transform(new Gson().fromJson(json, MinuteEntity.class));
    }

    @Test
    public void minuteTypesAndHour() {
        // The ISO date "2024-05-20T09:05:00" yields the hour "09:05".
        Minute tweet = minute("{\"id\": \"9\", \"type\": \"twitter\", \"content\": \"<p>Ya</p>\","
                + " \"date\": \"2024-05-20T09:05:00\", \"shareUrl\": \"http://localhost/m/9\"}");
        assertEquals(Minute.Type.TWITTER, tweet.getType());
        assertEquals("http://localhost/m/9", tweet.getLink().toString());
        assertEquals("09:05", new MinuteModelDataMapper(mContext).transform(tweet).getHour());
        // The model keeps the content's HTML tags as received.
        assertEquals("<p>Ya</p>", new MinuteModelDataMapper(mContext).transform(tweet).getContent());

        assertEquals(Minute.Type.TEXT, minute("{\"type\": \"text\"}").getType());
        // An unknown type such as "video" maps to a null type. With no date given, the hour is
        // null too.
        Minute other = minute("{\"type\": \"video\"}");
        assertNull(other.getType());
        assertNull(new MinuteModelDataMapper(mContext).transform(other).getHour());
    }
}
