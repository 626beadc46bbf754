/*
 * Builds a list row holding a thumbnail, title, subtitle and play icon by inflating a fixed layout
 * into itself and caching those children for the setters. All setup methods are private, so unlike
 * the featured item this layout cannot be swapped by a subclass. The order inside init matters:
 * views must be inflated before bindViews looks them up.
 */
package com.zallatia.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallatia.R;
import com.zallatia.components.utils.ComponentUtils;

/**
 * An item view that will display item of a list with an image thumbnail, title, subtitle and a play button.
 */
public class NewsListItemComponent extends FrameLayout {
    ImageView itemThumbnailView;
    ImageView playView;
    TextView itemTitleView;
    TextView itemSubtitleView;

    public NewsListItemComponent(Context context) {
        super(context);
        init(context, null);
    }

    public NewsListItemComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NewsListItemComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Runs once per instance from every constructor; attrs is null when the one-argument
     * constructor is used.
     */
    private void init(Context context, AttributeSet attrs) {
        loadView(context, R.layout.news_list_item);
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
     * A missing id leaves its field null, so the setter or visibility call that uses it throws
     * NullPointerException.
     */
    private void bindViews() {
        itemThumbnailView = findViewById(R.id.thumbnail);
        itemTitleView = findViewById(R.id.title);
        itemSubtitleView = findViewById(R.id.subtitle);
        playView = findViewById(R.id.play);
    }

    public void setTitle(String title) {
        this.itemTitleView.setText(title);
    }

    public void setSubtitle(String subtitle) {
        this.itemSubtitleView.setText(subtitle);
    }

    public void showPlay() {
        playView.setVisibility(View.VISIBLE);
    }

    /**
     * GONE removes the icon from layout as well as from view, unlike INVISIBLE.
     */
    public void hidePlay() {
        playView.setVisibility(View.GONE);
    }

    /**
     * Hands the URL and target ImageView to ComponentUtils, which does the actual loading with
     * this view's context.
     */
    public void loadThumbnail(String imageUrl) {
        ComponentUtils.loadThumbnail(getContext(), imageUrl, itemThumbnailView);
    }
}
