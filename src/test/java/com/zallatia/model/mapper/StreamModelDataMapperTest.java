/*
 * Checks the stream and live-video mappings from canned JSON through to the models. A stream is
 * fetched by FlumotionRetrofitGateway over a service from Gateways.service, mapped by
 * StreamEntityDataMapper, given its type, and then mapped by StreamModelDataMapper. A live video
 * comes from an article response's hasdirecto and directo fields, through
 * LiveVideoEntityDataMapper and then LiveVideoModelDataMapper. Both tests check that only a full
 * address becomes a playable source.
 */
package com.zallatia.model.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.zallatia.data.entity.mapper.LiveVideoEntityDataMapper;
import com.zallatia.data.entity.mapper.StreamEntityDataMapper;
import com.zallatia.data.network.flumotion.FlumotionRetrofitGateway;
import com.zallatia.domain.Stream;
import com.zallatia.model.LiveVideoModel;
import com.zallatia.model.StreamModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StreamModelDataMapperTest {

    private final Context mContext = RuntimeEnvironment.getApplication();

    /**
     * The requested type both selects the gateway call and is set on the intermediate stream,
     * because the title and content type checked below follow it.
     */
    private StreamModel stream(Stream.Type type, String json) {
        Stream stream = new StreamEntityDataMapper(mContext).transform(
                new FlumotionRetrofitGateway(mContext, null, Gateways.service(json))
                        .streamEntity(type).toBlocking().single());
        // This is set between the two mappers, so StreamModelDataMapper sees the type the test
        // asked for.
        stream.setType(type);
        return new StreamModelDataMapper(mContext).transform(stream);
    }

    @Test
    public void liveStreamsAreLabelledByType() {
        StreamModel tv = stream(Stream.Type.TV, "{\"url\": \"http://localhost/tv.m3u8\", \"entry_id\": \"0_tv\"}");
        assertEquals("TV", tv.getTitle());
        // Content type comes from the stream type, not from the URL; a TV .m3u8 URL is still
        // labelled video/mp4.
        assertEquals("video/mp4", tv.getContentType());
        assertEquals("http://localhost/tv.m3u8", tv.getSource());
        assertEquals("0_tv", tv.getEntryId());

        StreamModel radio = stream(Stream.Type.RADIO, "{\"url\": \"http://localhost/radio.mp3\"}");
        assertEquals("Radio", radio.getTitle());
        assertEquals("audio/mpeg", radio.getContentType());

        // A URL with no scheme or host maps to a null source and also a null title, while entry_id
        // is passed through unchanged.
        StreamModel noAddress = stream(Stream.Type.RADIO, "{\"url\": \"radio.mp3\", \"entry_id\": \"0_r\"}");
        assertNull(noAddress.getSource());
        assertNull(noAddress.getTitle());
        assertEquals("0_r", noAddress.getEntryId());
    }

    /**
     * Wraps the given directo object in an article response with hasdirecto set to 1, fetched for
     * article 1001.
     */
    private LiveVideoModel liveVideo(String directo) {
        return new LiveVideoModelDataMapper(mContext).transform(new LiveVideoEntityDataMapper(mContext).transform(
                Gateways.answering(mContext, "{\"hasdirecto\": 1, \"directo\": " + directo + "}")
                        .liveVideoEntity(1001).toBlocking().single()));
    }

    @Test
    public void articleLiveVideoPlaysItsStream() {
        LiveVideoModel video = liveVideo("{\"id\": \"5\", \"url\": \"http://localhost/directo\","
                + " \"stream\": \"http://localhost/directo 5.m3u8\", \"text\": \"<p>En directo</p>\"}");
        // The source comes from the stream field, not from url, and its space is percent-encoded
        // as %20.
        assertEquals("http://localhost/directo%205.m3u8", video.getSource());
        assertEquals("<p>En directo</p>", video.getContent());
        // Without a stream field there is no source, even though url is a full address.
        assertNull(liveVideo("{\"url\": \"http://localhost/directo\"}").getSource());
        // A stream field is enough on its own; the url beside it need not be a valid address.
        assertEquals("http://localhost/d.m3u8", liveVideo("{\"url\": \"directo\", \"stream\": \"http://localhost/d.m3u8\"}").getSource());

        // When hasdirecto is 0 the gateway emits null instead of an entity, so there is nothing to
        // map.
        assertNull(Gateways.answering(mContext, "{\"hasdirecto\": 0}").liveVideoEntity(1001).toBlocking().single());
    }
}
