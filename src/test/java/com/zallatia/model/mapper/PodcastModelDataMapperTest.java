/*
 * Checks how podcast JSON becomes PodcastModel values through the entity and model mappers. It
 * covers the date taken from epoch seconds, the encoded audio URL, the choice of image, and the
 * nulls left by an unreadable date or a relative audio path.
 */
package com.zallatia.model.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.zallatia.data.entity.mapper.PodcastEntityDataMapper;
import com.zallatia.model.PodcastModel;

import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PodcastModelDataMapperTest {

    private final Context mContext = RuntimeEnvironment.getApplication();

    @Test
    public void audiosBecomePodcastsWithDateSourceAndImage() {
        // The argument 1 to podcastEntityList reaches the proxy service, which ignores it and
        // answers this object.
        List<PodcastModel> podcasts = new PodcastModelDataMapper(mContext).transform(
                new PodcastEntityDataMapper(mContext).transform(Gateways.answering(mContext, "{"
                        + "\"77\": {\"titulo\": \"Tertulia del lunes\", \"fecha\": \"1716192000\","
                        + " \"descripcion\": \"Debate\", \"podcast_url\": \"http://localhost/a 77.mp3\","
                        + " \"imagen\": \"http://localhost/77.png\", \"imagen_url\": \"http://localhost/77-big.png\"},"
                        + "\"78\": {\"titulo\": \"Sin audio\", \"fecha\": \"ayer\", \"podcast_url\": \"/78.mp3\"}}")
                        .podcastEntityList(1).toBlocking().single()));

        PodcastModel podcast = podcasts.get(0);
        assertEquals("Tertulia del lunes", podcast.getTitle());
        // "fecha" is in seconds: 1716192000 × 1000 gives the 1716192000000 ms passed to DateTime
        // here.
        assertEquals(new DateTime(1716192000000L).toString("dd-MM-yyyy HH:mm"), podcast.getDate());
        // The space in the audio URL is encoded as %20.
        assertEquals("http://localhost/a%2077.mp3", podcast.getSource());
        // "imagen_url" is used as the thumbnail rather than "imagen".
        assertEquals("http://localhost/77-big.png", podcast.getThumbnail());

        assertEquals("Sin audio", podcasts.get(1).getTitle());
        // The date "ayer" is not numeric, so no date is set, and the relative path "/78.mp3"
        // leaves no source.
        assertNull(podcasts.get(1).getDate());
        assertNull(podcasts.get(1).getSource());
    }
}
