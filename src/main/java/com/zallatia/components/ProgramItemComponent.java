/*
 * Builds a small program tile with a thumbnail and a title by inflating a fixed layout into itself
 * and caching those two children. ProgramsHomePagerItemComponent places several of these in one
 * page and resizes their inner container after they are built.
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
 * An item view for a program, which will display an image thumbnail and title.
 */
public class ProgramItemComponent extends FrameLayout {
    ImageView itemThumbnailView;
    TextView itemTitleView;

    public ProgramItemComponent(Context context) {
        super(context);
        init(context, null);
    }

    public ProgramItemComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProgramItemComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Inflation precedes binding so the id lookups find the inflated children.
     */
    private void init(Context context, AttributeSet attrs) {
        loadView(context, R.layout.program_item);
        loadAttributes(context, attrs);

        bindViews();
    }

    private void loadView(Context context, int layout) {
        LayoutInflater.from(context).inflate(layout, this);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        // Load data/view attributes
    }

    /**
     * A missing id leaves its field null, and setTitle or loadThumbnail then throws
     * NullPointerException.
     */
    private void bindViews() {
        itemThumbnailView = findViewById(R.id.thumbnail);
        itemTitleView = findViewById(R.id.title);
    }

    public void setTitle(String title) {
        this.itemTitleView.setText(title);
    }

    /**
     * The URL and target ImageView are handed to ComponentUtils, which does the loading with this
     * view's context.
     */
    public void loadThumbnail(String imageUrl) {
        ComponentUtils.loadThumbnail(getContext(), imageUrl, itemThumbnailView);
    }
}
