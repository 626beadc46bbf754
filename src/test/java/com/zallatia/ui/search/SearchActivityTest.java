/*
 * Opens SearchActivity through NavigationHelper and submits queries with the keyboard search
 * action. "campo" gives two program rows, whose clicks lead to the video list and the podcast
 * list. "zzzz" shows the empty view with its message.
 */
package com.zallatia.ui.search;

import static com.zallatia.ui.Screens.await;
import static com.zallatia.ui.Screens.next;
import static com.zallatia.ui.Screens.rows;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallatia.R;
import com.zallatia.model.ProgramModel;
import com.zallatia.ui.programs.detail.PodcastListActivity;
import com.zallatia.ui.programs.detail.VideoProgramListActivity;
import com.zallatia.ui.search.adapter.SearchAdapter;
import com.zallatia.utils.NavigationHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void searchShowsResultsThatOpenTheirProgramsOrNoResults() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationHelper.loadSearch(from, new Bundle());
        SearchActivity search = next(from, SearchActivity.class);
        EditText query = search.findViewById(R.id.search_view);

        query.setText("campo");
        // The query is submitted the way the keyboard's search key would, through onEditorAction
        // with IME_ACTION_SEARCH.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = rows(search, R.id.news_view);
        assertEquals(2, results.getAdapter().getItemCount());
        // The first row's title is checked, so the order of the results matters here.
        assertEquals("martes y jueves a las 11:00", ((TextView) results.getChildAt(0).findViewById(R.id.title)).getText());
        results.getChildAt(0).performClick();
        next(search, VideoProgramListActivity.class);
        results.getChildAt(1).performClick();
        next(search, PodcastListActivity.class);
        // A program shows no play icon, and a recycled row keeps nothing a later program lacks.
        View row = results.getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.play).getVisibility());
        ((SearchAdapter.ResultViewHolder) results.getChildViewHolder(row)).bindView(new ProgramModel());
        assertEquals("", ((TextView) row.findViewById(R.id.title)).getText().toString()
                + ((TextView) row.findViewById(R.id.subtitle)).getText());

        query.setText("zzzz");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The empty view is awaited because it may only become visible after the search call has
        // returned.
        await(() -> search.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals("No hay resultados", ((TextView) search.findViewById(R.id.empty_view_message)).getText());
    }
}
