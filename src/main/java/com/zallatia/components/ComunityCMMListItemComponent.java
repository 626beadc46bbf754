/*
 * Each instance builds one community list row by inflating its layout into itself and finding its
 * child views. Its setters then fill the date, title and HTML subtitle, switch the play button and
 * load the thumbnail.
 */
package com.zallatia.components;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallatia.R;
import com.zallatia.components.utils.ComponentUtils;

/**
 * A row of the community news list: thumbnail, date, title, subtitle and a play button.
 */
public class ComunityCMMListItemComponent extends FrameLayout {
    /**
     * The fields are package-private and are set by bindViews. They stay null until init has run.
     */
    ImageView itemThumbnailView;
    ImageView playView;
    TextView itemDateView;
    TextView itemTitleView;
    TextView itemSubtitleView;

    public ComunityCMMListItemComponent(Context context) {
        super(context);
        // Code-only construction passes null attributes.
        init(context, null);
    }

    public ComunityCMMListItemComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ComunityCMMListItemComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating must come before bindViews, because the lookups search this layout's views.
        loadView(context, R.layout.comunity_cmm_list_item);
        bindViews();
    }

    private void loadView(Context context, int layout) {
        // With this as the root and no attach flag, the inflated views become children of this
        // FrameLayout.
        LayoutInflater.from(context).inflate(layout, this);
    }

    private void bindViews() {
        // Each of these ids must be in comunity_cmm_list_item for the setters to have a view.
        itemThumbnailView = findViewById(R.id.thumbnail);
        itemDateView = findViewById(R.id.date);
        itemTitleView = findViewById(R.id.title);
        itemSubtitleView = findViewById(R.id.subtitle);
        playView = findViewById(R.id.play);
    }

    public void setDate(String date) {
        this.itemDateView.setText(date);
    }

    public void setTitle(String title) {
        this.itemTitleView.setText(title);
    }

    public void setSubtitle(String subtitle) {
        // The subtitle is parsed as HTML, so its tags become styled text instead of showing
        // literally.
        this.itemSubtitleView.setText(Html.fromHtml(subtitle));
    }

    /**
     * Visible means the row's item can be played.
     */
    public void showPlay() {
        playView.setVisibility(View.VISIBLE);
    }

    public void hidePlay() {
        // GONE removes the button from the layout, so it takes no space. INVISIBLE would only hide
        // it.
        playView.setVisibility(View.GONE);
    }

    public void loadThumbnail(String imageUrl) {
        // ComponentUtils loads the image with this view's context.
        ComponentUtils.loadThumbnail(getContext(), imageUrl, itemThumbnailView);
    }
}
