/*
 * Checks the two-step mapping of canned content JSON into the models the screens show. A gateway
 * from Gateways.answering parses the response into entities, an entity mapper turns those into
 * intermediate objects, and a model mapper turns those into ProgramModel or VideoProgramModel. The
 * home test covers emission text built from paired day and hour arrays, a single unix-time
 * emission, an empty emission and the video fields. The video-list test covers the date fallback
 * from unix_date to the written fecha and the null result when neither is present.
 */
package com.zallatia.model.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.zallatia.data.entity.mapper.ProgramEntityDataMapper;
import com.zallatia.data.entity.mapper.VideoProgramEntityDataMapper;
import com.zallatia.domain.Program;
import com.zallatia.model.ProgramModel;
import com.zallatia.model.VideoProgramModel;

import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProgramModelDataMapperTest {

    /**
     * Both tests exercise only the data path, so every mapper and gateway gets the Robolectric
     * application as its context and no activity is built.
     */
    private final Context mContext = RuntimeEnvironment.getApplication();

    /**
     * Days and hours are inserted as ready-quoted, comma-joined lists and are paired by position;
     * for example, emision("\"Martes\"", "\"10:00\"") gives "emision": {"dia": ["Martes"], "hora":
     * ["10:00"]}.
     */
    private static String emision(String days, String hours) {
        return "\"emision\": {\"dia\": [" + days + "], \"hora\": [" + hours + "]}";
    }

    @Test
    public void homeProgramsShowTypeEmissionAndVideo() {
        // The response has tv keys 301 and 302 and radio keys 401 and 402, and the assertions
        // below read them back as indices 0 to 3 in that order, tv first.
        List<ProgramModel> programs = new ProgramModelDataMapper(mContext).transform(
                new ProgramEntityDataMapper(mContext).transform(Gateways.answering(mContext, "{"
                        + "\"tv\": {"
                        + "\"301\": {\"titulo\": \"Noticias\", " + emision(
                        "\"Lunes\", \"Martes\", \"Miércoles\", \"Jueves\", \"Viernes\"",
                        "\"20:00\", \"20:00\", \"20:00\", \"20:00\", \"20:00\"") + ","
                        + " \"video\": {\"id\": \"0_301\", \"videoName\": \"Último\","
                        + " \"videoDate\": \"2024-05-20 21:00:00\", \"videoUrl\": \"http://localhost/a b.mp4\","
                        + " \"videoImage\": \"http://localhost/301.png\"}},"
                        + "\"302\": {\"titulo\": \"Debate\", " + emision("\"Martes\", \"Jueves\"", "\"10:00\", \"12:00\"") + ","
                        + " \"video\": {\"id\": \"0_302\", \"videoName\": \"Sin fecha\"}}},"
                        + "\"radio\": {"
                        + "\"401\": {\"titulo\": \"Tertulia\", \"emision\": {\"fecha\": \"1716192000\"}},"
                        + "\"402\": {\"titulo\": \"Sin emisión\", \"emision\": {}}}}")
                        .programHomeEntityList().toBlocking().single()));

        ProgramModel news = programs.get(0);
        assertEquals(301, news.getId());
        assertEquals(Program.Type.TV.ordinal(), news.getType());
        // Five consecutive weekdays that share the hour 20:00 collapse into one range phrase
        // instead of five separate entries.
        assertEquals("De Lunes a Viernes a las 20:00", news.getEmission());
        assertEquals("0_301", news.getVideo().getId());
        // videoDate carries a date and a time, and only the day is kept, written as dd-MM-yyyy.
        assertEquals("20-05-2024", news.getVideo().getDate());
        // The space in videoUrl comes out percent-encoded as %20.
        assertEquals("http://localhost/a%20b.mp4", news.getVideo().getSource());
        assertEquals("http://localhost/301.png", news.getVideo().getImage());

        // Different hours on each day give one phrase per day, joined by "y los", with no article
        // before the first day.
        assertEquals("Martes a las 10:00 y los Jueves a las 12:00", programs.get(1).getEmission());
        assertEquals("0_302", programs.get(1).getVideo().getId());
        // A video with no videoDate maps to a null date, not an empty string.
        assertNull(programs.get(1).getVideo().getDate());

        ProgramModel talk = programs.get(2);
        assertEquals(Program.Type.RADIO.ordinal(), talk.getType());
        // fecha is read as unix seconds: 1716192000 times 1000 is the millisecond value here. The
        // expected text is formatted in the JVM's default zone, so the assertion ties the mapper's
        // output to that same zone.
        assertEquals(new DateTime(1716192000000L).toString("dd-MM-yyyy"), talk.getEmission());
        // The radio entry has no video object, so its model has no video either.
        assertNull(talk.getVideo());
        // An empty emision object yields a null emission rather than an empty string.
        assertNull(programs.get(3).getEmission());
    }

    @Test
    public void programVideosTakeUnixDateOrElseTheWrittenDate() {
        // The three entries cover a numeric unix_date, a non-numeric unix_date with a dd/MM/yyyy
        // fecha, and no date field at all.
        List<VideoProgramModel> videos = new VideoProgramModelDataMapper(mContext).transform(
                new VideoProgramEntityDataMapper(mContext).transform(Gateways.answering(mContext,
                        "{\"videos\": [{\"titulo\": \"Capítulo 1\", \"unix_date\": \"1716192000\","
                                + " \"video\": \"0_c1\", \"video_url\": \"http://localhost/c1.mp4\"},"
                                + " {\"titulo\": \"Capítulo 2\", \"unix_date\": \"ayer\", \"fecha\": \"21/05/2024\","
                                + " \"imagen\": \"http://localhost/c2.png\"}, {\"titulo\": \"Capítulo 3\"}]}")
                        .videoProgramEntityList(301).toBlocking().single()));

        // When unix_date parses as a number it takes precedence and is read as seconds.
        assertEquals(new DateTime(1716192000000L).toString("dd-MM-yyyy"), videos.get(0).getDate());
        assertEquals("0_c1", videos.get(0).getVideo());
        assertEquals("http://localhost/c1.mp4", videos.get(0).getSource());
        // "ayer" does not parse as a number, so the date falls back to fecha, rewritten from
        // slashes to dashes.
        assertEquals("21-05-2024", videos.get(1).getDate());
        assertEquals("http://localhost/c2.png", videos.get(1).getImage());
        // With neither unix_date nor fecha present, the date is null.
        assertNull(videos.get(2).getDate());
    }
}
