/*
 * Checks that article and program models survive the trip between screens intact. handOver wraps a
 * model with Parceler, puts it in a Bundle, writes the Bundle into a real Parcel, reads it back
 * and unwraps it. The test then compares fields of the copy with what was set, including nested
 * video and tag objects, and checks that fields never set stay null.
 */
package com.zallatia.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Parcel;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ModelParcelTest {

    /** Puts the model into a Bundle the way NavigationHelper does, through a real Parcel. */
    private static <T> T handOver(Class<T> type, T model) {
        Bundle bundle = new Bundle();
        // The simple class name is the Bundle key, and the same key reads the value back at the
        // end.
        bundle.putParcelable(type.getSimpleName(), Parcels.wrap(model));
        Parcel parcel = Parcel.obtain();
        // Writing and reading a Parcel forces real serialization; a Bundle alone could hand back
        // the same object.
        bundle.writeToParcel(parcel, 0);
        // Reading starts at the current position, which is at the end after writing, so it must be
        // rewound.
        parcel.setDataPosition(0);
        // The test's class loader lets the Bundle find the Parceler wrapper classes when it
        // unmarshals them.
        Bundle read = parcel.readBundle(ModelParcelTest.class.getClassLoader());
        parcel.recycle();
        return Parcels.unwrap(read.getParcelable(type.getSimpleName()));
    }

    @Test
    public void modelsReachTheNextScreenWhole() {
        ArticleModel article = new ArticleModel();
        article.setId(1001);
        article.setTitle("Ley de aguas");
        article.setHasMinute(true);
        article.setGallery(Arrays.asList("http://localhost/g1.png", "http://localhost/g2.png"));
        TagModel tag = new TagModel();
        tag.setSlug("agua");
        article.setTags(Collections.singletonList(tag));
        ArticleModel.VideoModel video = new ArticleModel.VideoModel();
        video.setId("0_v");
        video.setSource("http://localhost/v.mp4");
        article.setVideo(video);

        ArticleModel read = handOver(ArticleModel.class, article);
        assertEquals(1001, read.getId());
        assertEquals("Ley de aguas", read.getTitle());
        assertEquals(true, read.isHasMinute());
        assertEquals(article.getGallery(), read.getGallery());
        assertEquals("agua", read.getTags().get(0).getSlug());
        assertEquals("0_v", read.getVideo().getId());
        assertEquals("http://localhost/v.mp4", read.getVideo().getSource());
        // The image was never set, and the null must survive the round trip.
        assertNull(read.getImage());

        ProgramModel program = new ProgramModel();
        program.setId(301);
        program.setType(1);
        program.setEmission("Martes a las 10:00");
        ProgramModel.VideoModel programVideo = new ProgramModel.VideoModel();
        programVideo.setId("0_301");
        program.setVideo(programVideo);
        // The same program fills both the first and the second slot, and the third slot is left
        // empty.
        HomeProgramModel page = handOver(HomeProgramModel.class, new HomeProgramModel(program, program));
        assertEquals(301, page.getFirstProgramModel().getId());
        assertEquals(1, page.getFirstProgramModel().getType());
        assertEquals("Martes a las 10:00", page.getFirstProgramModel().getEmission());
        assertEquals("0_301", page.getFirstProgramModel().getVideo().getId());
        // Both slots came from one instance, so the two copies read back are expected to be equal.
        assertEquals(page.getFirstProgramModel(), page.getSecondProgramModel());
        assertNull(page.getThirdProgramModel());
        // A nested VideoModel also round-trips on its own.
        assertEquals("0_301", handOver(ProgramModel.VideoModel.class, programVideo).getId());
    }
}
