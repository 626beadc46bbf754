/*
 * Checks that RecyclerSectionedAdapter flattens a section-to-items map into a single run of
 * adapter positions, where each section's header row comes before that section's items, in the
 * map's iteration order. The minimal Adapter below returns plain views and binds nothing, so only
 * the position arithmetic and the view types are tested.
 */
package com.ixvario.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecyclerSectionedAdapterTest {

    @Test
    public void headersAndItemsShareAdapterPositionsInMapOrder() {
        // LinkedHashMap keeps insertion order, and every expected position depends on that order.
        Map<String, List<String>> items = new LinkedHashMap<>();
        items.put("A", Arrays.asList("a1", "a2"));
        // An empty section still takes a header row, so B sits at position 3 and C's header
        // follows it at once.
        items.put("B", Collections.<String>emptyList());
        items.put("C", Arrays.asList("c1"));
        Adapter adapter = new Adapter();
        adapter.setItems(items);

        // Rows: A a1 a2 B C c1
        assertEquals(6, adapter.getItemCount());
        String[] sections = {"A", "A", "A", "B", "C", "C"};
        String[] rows = {null, "a1", "a2", null, null, "c1"};
        for (int position = 0; position < 6; position++) {
            assertEquals(sections[position], adapter.getSectionByAdapterPosition(position));
            assertEquals(rows[position], adapter.getItemByAdapterPosition(position));
            // View type 0 marks a header row and 1 marks an item row.
            assertEquals(rows[position] == null ? 0 : 1, adapter.getItemViewType(position));
        }
        // Positions outside the range, NO_POSITION below and the count itself above, give null
        // rather than throwing.
        assertNull(adapter.getSectionByAdapterPosition(RecyclerView.NO_POSITION));
        assertNull(adapter.getItemByAdapterPosition(6));
    }

    static class Adapter extends RecyclerSectionedAdapter<String, Holder, String, Holder> {

        Adapter() {
            super(RuntimeEnvironment.getApplication(), 0, 0);
        }

        @Override
        public Holder onCreateViewSectionHolder(ViewGroup parent) {
            // mContext is inherited from the base adapter, which receives the application context
            // in the constructor.
            return new Holder(new View(mContext));
        }

        @Override
        public Holder onCreateViewItemHolder(ViewGroup parent) {
            return new Holder(new View(mContext));
        }

        @Override
        public void onBindViewSectionHolder(Holder holder, String section, int position) {
        }

        @Override
        public void onBindViewItemHolder(Holder holder, String section, String item, int position) {
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }
}
