/*
 * Draws a divider drawable under each visible RecyclerView child, spanning the list's width inside
 * its horizontal padding.
 */
package com.zallatia.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;

    public SimpleDividerItemDecoration(Context context, int dividerResource) {
        this.mDivider = ContextCompat.getDrawable(context, dividerResource);
    }

    /**
     * onDrawOver runs after the children are drawn, so the divider appears on top of them. No item
     * offsets are reserved, so it covers whatever lies just below each child.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();

            // Example: a child ending at 200 with bottomMargin 8 and a drawable 2 pixels tall gets
            // bounds from 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
