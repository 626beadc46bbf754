/*
 * Renders a tappable play icon whose tint follows the press state. Each constructor runs init,
 * which inflates the tv_stream_component layout into this view, binds the container and icon, and
 * builds two tinted copies of the play_circle drawable: white for the default state and pink for
 * the pressed state. A click listener passed in is attached to the inner container rather than to
 * this view. A touch listener is added alongside it to swap the icon's drawable.
 */
package com.zallatia.components;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import com.zallatia.R;

public class TVStreamComponent extends FrameLayout {

    public TVStreamComponent(Context context) {
        super(context);
        init(context, null);
    }

    public TVStreamComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TVStreamComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * These field initializers run after the superclass constructor and before init, so
     * getContext() is already set. SRC_IN keeps the drawable's shape and replaces its colour with
     * the filter colour.
     */
    private PorterDuffColorFilter porterDuffWhiteColorFilter = new PorterDuffColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
    private PorterDuffColorFilter porterDuffPinkColorFilter = new PorterDuffColorFilter(ContextCompat.getColor(getContext(), R.color.zallatia_pink), PorterDuff.Mode.SRC_IN);

    private RelativeLayout containerView;
    private ImageView iconView;

    private Drawable defaultDrawable;
    private Drawable selectedDrawable;

    /**
     * Inflation must come first: bindViews looks up children with findViewById, and those lookups
     * would return null before the layout is added.
     */
    private void init(Context context, AttributeSet attributeSet) {
        loadView(context, R.layout.tv_stream_component);
        loadAttributes(context, attributeSet);
        bindViews();
    }

    private void loadView(Context context, int layoutId) {
        LayoutInflater.from(context).inflate(layoutId, this);
    }

    private void bindViews() {
        containerView = findViewById(R.id.container);
        iconView = findViewById(R.id.tv_icon);
        // Both drawables come from the same resource and differ only in their filter. A null
        // drawable is left untinted and is shown as no image.
        defaultDrawable = ContextCompat.getDrawable(getContext(), R.drawable.play_circle);
        if (defaultDrawable != null) {
            defaultDrawable.setColorFilter(porterDuffWhiteColorFilter);
        }
        selectedDrawable = ContextCompat.getDrawable(getContext(), R.drawable.play_circle);
        if (selectedDrawable != null) {
            selectedDrawable.setColorFilter(porterDuffPinkColorFilter);
        }
        iconView.setImageDrawable(defaultDrawable);
    }

    private void loadAttributes(Context context, AttributeSet attributeSet) {
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // This depends on init having already set containerView, which every constructor
        // guarantees.
        containerView.setOnClickListener(l);
        containerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN shows the pink icon. ACTION_UP and every other action,
                // including moves and cancels, restore the white one.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        iconView.setImageDrawable(defaultDrawable);
                        break;
                    case MotionEvent.ACTION_DOWN:
                        iconView.setImageDrawable(selectedDrawable);
                        break;
                    default:
                        iconView.setImageDrawable(defaultDrawable);
                        break;
                }
                // Returning false does not consume the event, so the container still handles it
                // and the click listener still fires.
                return false;
            }
        });
    }
}
