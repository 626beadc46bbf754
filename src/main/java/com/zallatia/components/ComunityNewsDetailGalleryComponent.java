/*
 * Each instance inflates a gallery layout into itself and keeps its ViewPager. setAdapter fills
 * the pager, sets its page spacing and shows the whole component.
 */
package com.zallatia.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zallatia.R;

/**
 * The image gallery of an article: a pager of its images, hidden until it gets an adapter.
 */
public class ComunityNewsDetailGalleryComponent extends FrameLayout {
    /**
     * Found in init; stays null until inflation.
     */
    private ViewPager viewPager;

    public ComunityNewsDetailGalleryComponent(Context context) {
        super(context);
        init(context, null);
    }

    public ComunityNewsDetailGalleryComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ComunityNewsDetailGalleryComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        loadView(context, R.layout.comunity_news_detail_gallery_component);
        // The layout must contain a pager with the gallery_pager id.
        viewPager = findViewById(R.id.gallery_pager);
    }

    private void loadView(Context context, int layout) {
        LayoutInflater.from(context).inflate(layout, this);
    }

    public void setAdapter(PagerAdapter adapter) {
        // The gap between pages comes from the separator dimension, converted to pixels for the
        // current screen density.
        viewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.separator));
        // Setting the adapter makes the pager build its pages from it.
        viewPager.setAdapter(adapter);
        // Visibility is set on the whole component, not only on the pager, so anything else in the
        // gallery layout is shown too.
        setVisibility(View.VISIBLE);
    }
}
