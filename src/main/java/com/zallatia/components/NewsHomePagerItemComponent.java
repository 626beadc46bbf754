/*
 * Reuses the featured list item's binding and setters but shows them in a different layout by
 * overriding loadView; that layout needs the thumbnail, title, subtitle and play ids for the
 * inherited setters to work.
 */
package com.zallatia.components;

import android.content.Context;
import android.util.AttributeSet;
import com.zallatia.R;

public class NewsHomePagerItemComponent extends NewsFeaturedListItemComponent {
    public NewsHomePagerItemComponent(Context context) {
        super(context);
    }

    public NewsHomePagerItemComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsHomePagerItemComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The layout passed in by init is ignored and replaced, so this override alone decides which
     * layout is inflated.
     */
    @Override
    protected void loadView(Context context, int layout) {
        super.loadView(context, R.layout.news_home_pager_item_component);
    }
}
