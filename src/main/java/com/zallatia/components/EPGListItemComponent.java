/*
 * Each instance inflates one guide-row layout into itself and finds its child views. It exposes
 * one setter for each text and loads the thumbnail through ComponentUtils.
 */
package com.zallatia.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallatia.R;
import com.zallatia.components.utils.ComponentUtils;

/**
 * A row of the programme guide: the event's hour, thumbnail, name and category.
 */
public class EPGListItemComponent extends FrameLayout {
    /**
     * Package-private fields, null until bindViews runs in init.
     */
    ImageView itemThumbnailView;
    TextView itemHourView;
    TextView itemNameView;
    TextView itemCategoryView;

    public EPGListItemComponent(Context context) {
        super(context);
        // Code-only construction passes null attributes.
        init(context, null);
    }

    public EPGListItemComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EPGListItemComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Views must be inflated before bindViews can find them.
        loadView(context, R.layout.epg_list_item);
        bindViews();
    }

    private void loadView(Context context, int layout) {
        // Inflated views are added as children of this FrameLayout.
        LayoutInflater.from(context).inflate(layout, this);
    }

    private void bindViews() {
        itemThumbnailView = findViewById(R.id.thumbnail);
        // The hour is shown in the view with the date id. The name and the category follow the
        // same pattern, using the title and description ids.
        itemHourView = findViewById(R.id.date);
        itemNameView = findViewById(R.id.title);
        itemCategoryView = findViewById(R.id.description);
    }

    public void setName(String name) {
        // Each setter writes its text straight to the view bound in bindViews.
        this.itemNameView.setText(name);
    }

    public void setHour(String hour) {
        this.itemHourView.setText(hour);
    }

    public void setCategory(String category) {
        this.itemCategoryView.setText(category);
    }

    public void loadThumbnail(String imageUrl) {
        // ComponentUtils loads the image with this view's context.
        ComponentUtils.loadThumbnail(getContext(), imageUrl, itemThumbnailView);
    }
}
