/*
 * Builds a RecyclerView decoration that adds blank space above items instead of a visible line.
 */
package com.zallatia.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewUtils {

    public static DividerItemDecoration getVerticalDividerItemDecoration(Context context, final int size) {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL) {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only the top offset is set, so every item, the first included, gets size pixels
                // above it; size 16 over three rows adds 48 pixels.
                outRect.top = size;
            }

        };

        // A transparent drawable means nothing visible is painted where the base class draws
        // dividers.
        dividerItemDecoration.setDrawable(
                new ColorDrawable(Color.TRANSPARENT)
        );

        return dividerItemDecoration;
    }
}
