/*
 * Checks that the vertical divider decoration from RecyclerViewUtils, given a gap of 12, writes
 * only the top offset of an item and leaves the left, right and bottom values it was handed.
 */
package com.zallatia.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecyclerViewUtilsTest {

    @Test
    public void verticalDividerLeavesOnlyTheGapAboveEachItem() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        // Starting from 1 on every side shows which side the decoration writes: only top changes,
        // to 12.
        Rect outRect = new Rect(1, 1, 1, 1);
        RecyclerViewUtils.getVerticalDividerItemDecoration(list.getContext(), 12)
                .getItemOffsets(outRect, new View(list.getContext()), list, new RecyclerView.State());
        assertEquals(new Rect(1, 12, 1, 1), outRect);
    }
}
