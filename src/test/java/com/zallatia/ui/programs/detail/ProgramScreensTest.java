/*
 * Follows program navigation from a bare host activity. A TV program with videos lists them and
 * opens the video player, one without videos goes on to its detail screen, and a radio program
 * lists its podcasts and opens the podcast player. Each list check also rebinds the first row with
 * an empty model, to show that no text of the earlier item survives.
 */
package com.zallatia.ui.programs.detail;

import static com.zallatia.ui.Screens.await;
import static com.zallatia.ui.Screens.next;
import static com.zallatia.ui.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallatia.R;
import com.zallatia.domain.Program;
import com.zallatia.model.PodcastModel;
import com.zallatia.model.ProgramModel;
import com.zallatia.model.VideoProgramModel;
import com.zallatia.ui.podcast.PodcastPlayerActivity;
import com.zallatia.ui.podcast.adapter.PodcastListAdapter;
import com.zallatia.ui.programs.detail.adapter.VideoProgramListAdapter;
import com.zallatia.ui.stream.VideoPlayerActivity;
import com.zallatia.utils.NavigationHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgramScreensTest {

    @Test
    public void tvProgramShowsItsVideosOrElseItsDetail() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationHelper.loadVideoProgramList(from, null, program(301, Program.Type.TV));
        VideoProgramListActivity videos = next(from, VideoProgramListActivity.class);
        RecyclerView list = rows(videos, R.id.video_program_list_view);
        assertEquals(3, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        // The started activity is read through await rather than at once, since the click's
        // navigation may be recorded after performClick returns.
        assertEquals(VideoPlayerActivity.class.getName(),
                await(() -> shadowOf(videos).getNextStartedActivity()).getComponent().getClassName());
        // A recycled row keeps no text of the previous video.
        ((VideoProgramListAdapter.VideoProgramViewHolder) list.getChildViewHolder(list.getChildAt(0))).bindView(new VideoProgramModel());
        assertEquals("", texts(list.getChildAt(0)));

        // A program without videos opens its detail instead.
        NavigationHelper.loadVideoProgramList(from, null, program(304, Program.Type.TV));
        // The inner next gives the list screen for program 304; the outer next expects that screen
        // itself to have started ProgramDetailActivity.
        ProgramDetailActivity detail = next(next(from, VideoProgramListActivity.class), ProgramDetailActivity.class);
        TextView title = detail.findViewById(R.id.title);
        // The title may be filled after the screen is up, so the test waits for non-empty text
        // before comparing.
        await(() -> title.getText().length() > 0);
        assertEquals("Deporte en casa", title.getText().toString());
    }

    @Test
    public void radioProgramListsItsPodcasts() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationHelper.loadPodcastList(from, null, program(401, Program.Type.RADIO));
        PodcastListActivity podcasts = next(from, PodcastListActivity.class);
        RecyclerView list = rows(podcasts, R.id.podcasts_view);
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        assertEquals(PodcastPlayerActivity.class.getName(),
                await(() -> shadowOf(podcasts).getNextStartedActivity()).getComponent().getClassName());
        // A recycled row keeps no text of the previous podcast.
        ((PodcastListAdapter.PodcastViewHolder) list.getChildViewHolder(list.getChildAt(0))).bindView(new PodcastModel());
        assertEquals("", texts(list.getChildAt(0)));
    }

    /** The date, title and description a list row shows, run together. */
    private static String texts(View row) {
        // Joining the three texts lets one comparison with "" prove all of them are empty;
        // leftover text in any view fails it.
        return ((TextView) row.findViewById(R.id.date)).getText().toString()
                + ((TextView) row.findViewById(R.id.title)).getText() + ((TextView) row.findViewById(R.id.description)).getText();
    }

    /**
     * Only the id and the type's ordinal are set; the tests depend on nothing else of the model.
     */
    private static ProgramModel program(long id, Program.Type type) {
        ProgramModel program = new ProgramModel();
        program.setId(id);
        program.setType(type.ordinal());
        return program;
    }
}
