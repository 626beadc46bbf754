/*
 * Checks the guide path from JSON to EventModel. A gateway answering fixed JSON feeds the channel
 * and event entity mappers. The domain events are then given the radio type, as the repository
 * would do, and mapped to models. The test checks channel types and ids, the on-air flag, hour,
 * thumbnail, and the program id, title and type carried by each event.
 */
package com.zallatia.model.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zallatia.data.entity.mapper.ChannelEntityDataMapper;
import com.zallatia.data.entity.mapper.EventEntityDataMapper;
import com.zallatia.domain.Channel;
import com.zallatia.domain.Event;
import com.zallatia.domain.Program;
import com.zallatia.model.EventModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EventModelDataMapperTest {

    private final Context mContext = RuntimeEnvironment.getApplication();

    @Test
    public void guideShowsChannelsAndTheirEvents() {
        // The channel objects are keyed "tv" and "radio", and the channel types follow those keys.
        List<Channel> channels = new ChannelEntityDataMapper(mContext).transform(Gateways.answering(mContext,
                "{\"channels\": {\"tv\": {\"id\": 1, \"channel\": \"TV\"}, \"radio\": {\"id\": 2, \"channel\": \"Radio\"}}}")
                .channelEntityList().toBlocking().single());
        assertEquals(Channel.Type.TV, channels.get(0).getType());
        assertEquals(Channel.Type.RADIO, channels.get(1).getType());
        assertEquals(2, channels.get(1).getId());

        // The arguments "radio" and "0" reach the proxy service, which ignores them and answers
        // this array.
        List<Event> events = new EventEntityDataMapper(mContext).transform(Gateways.answering(mContext, "["
                + "{\"hora\": \"13:00\", \"nombre\": \"Cocina\", \"programa\": \"302\", \"emitiendo\": \"endirecto\","
                + " \"imagen\": \"http://localhost/302.png\"},"
                + "{\"hora\": \"14:00\", \"nombre\": \"Noticias\", \"programa\": \"301\", \"emitiendo\": \"no\"}]")
                .eventEntityList("radio", "0").toBlocking().single());
        // The repository gives each event's program its channel's type.
        for (Event event : events) event.getProgram().setType(Program.Type.RADIO);
        List<EventModel> guide = new EventModelDataMapper(mContext).transform(events);

        EventModel cooking = guide.get(0);
        // "endirecto" marks the event on air; "no" does not.
        assertTrue(cooking.isCast());
        assertEquals("13:00", cooking.getHour());
        assertEquals("http://localhost/302.png", cooking.getThumbnail());
        // The "programa" string "302" becomes the program's numeric id, and the event's "nombre"
        // becomes its title.
        assertEquals(302, cooking.getProgramModel().getId());
        assertEquals("Cocina", cooking.getProgramModel().getTitle());
        // The model keeps the program type as the enum's ordinal int.
        assertEquals(Program.Type.RADIO.ordinal(), cooking.getProgramModel().getType());
        assertFalse(guide.get(1).isCast());
        // An event without "imagen" has a null thumbnail.
        assertNull(guide.get(1).getThumbnail());
    }
}
