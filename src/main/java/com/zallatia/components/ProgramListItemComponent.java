/*
 * Builds a program row with a thumbnail, date and title by inflating a fixed layout into itself
 * and caching those children for the setters. Construction always inflates and then binds, in that
 * order, so the fields are set before any setter can run. Category and date share one text view,
 * so only the last value set of the two is visible.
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
 * An item view used for program lists, which
 * will display item of a list with an image thumbnail, date and title.
 */
public class ProgramListItemComponent extends FrameLayout {
    ImageView itemThumbnailView;
    TextView itemDateView;
    TextView itemTitleView;

    public ProgramListItemComponent(Context context) {
        super(context);
        init(context, null);
    }

    public ProgramListItemComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProgramListItemComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Runs once from every constructor; binding after inflation is required for the id lookups to
     * find anything.
     */
    private void init(Context context, AttributeSet attrs) {
        loadView(context, R.layout.programs_list_item);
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
     * An id absent from the layout leaves its field null, and the matching setter then throws
     * NullPointerException.
     */
    private void bindViews() {
        itemThumbnailView = findViewById(R.id.thumbnail);
        itemDateView = findViewById(R.id.date);
        itemTitleView = findViewById(R.id.title);
    }

    /**
     * Uses the date view too, so setCategory("A") followed by setDate("B") shows only "B", and the
     * reverse order shows only "A".
     */
    public void setCategory(String category) {
        this.itemDateView.setText(category);
    }

    public void setDate(String date) {
        this.itemDateView.setText(date);
    }

    public void setTitle(String title) {
        this.itemTitleView.setText(title);
    }

    public void loadThumbnail(String imageUrl) {
        ComponentUtils.loadThumbnail(getContext(), imageUrl, itemThumbnailView);
    }
}
