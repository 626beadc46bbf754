/*
 * Builds a FrameLayout that inflates its own layout into itself and keeps the image and
 * play-button views so callers can set the picture and toggle the play button. Every constructor
 * funnels into the same setup, so the views are found however the component is created.
 */
package com.zallatia.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zallatia.R;
import com.zallatia.components.utils.ComponentUtils;

/**
 * The featured image at the top of an article's detail, with a play button shown when the article
 * has a video.
 */
public class FeaturedDetailComponent extends FrameLayout {
    ImageView imageView;
    ImageView playView;

    public FeaturedDetailComponent(Context context) {
        super(context);
        init(context, null);
    }

    public FeaturedDetailComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FeaturedDetailComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Inflation has to come before bindViews: findViewById searches the children that inflate has
     * just attached and would find nothing before it.
     */
    private void init(Context context, AttributeSet attrs) {
        loadView(context, R.layout.featured_detail_component);
        bindViews();
    }

    private void loadView(Context context, int layout) {
        // Passing this as the root attaches the layout's views as children of this FrameLayout.
        LayoutInflater.from(context).inflate(layout, this);
    }

    private void bindViews() {
        imageView = findViewById(R.id.image);
        playView = findViewById(R.id.play);
    }

    public void showPlay() {
        playView.setVisibility(View.VISIBLE);
    }

    public void hidePlay() {
        // GONE, unlike INVISIBLE, also takes the play view out of layout.
        playView.setVisibility(View.GONE);
    }

    public void loadImage(String imageUrl) {
        // Fetching and display are left to ComponentUtils.loadThumbnail, given this view's
        // context.
        ComponentUtils.loadThumbnail(getContext(), imageUrl, imageView);
    }
}
