/*
 * Shows a microphone icon inside a clickable container that turns pink while pressed and can
 * pulse. bindViews prepares two drawables from the same resource, one tinted white for rest and
 * one tinted pink for pressed, and starts with the white one. The overridden setOnClickListener
 * attaches both the click listener and a touch listener that swaps between the two drawables.
 * Pulse start and stop act only on the icon view and are independent of the press state.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import com.zallatia.R;

/**
 * A view with a container holding a radio icon, which can display a pulse animation.
 */
public class RadioStreamComponent extends FrameLayout {
    private RelativeLayout containerView;
    private ImageView iconView;
    private Drawable defaultDrawable;
    private Drawable selectedDrawable;

    public RadioStreamComponent(Context context) {
        super(context);
        init(context, null);
    }

    public RadioStreamComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RadioStreamComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        loadView(context, R.layout.radio_stream_component);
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
     * SRC_IN keeps the icon's shape and replaces its colour with the tint; the null checks guard
     * against getDrawable returning null for the resource.
     */
    private void bindViews() {
        containerView = findViewById(R.id.container);
        iconView = findViewById(R.id.radio_icon);
        defaultDrawable = ContextCompat.getDrawable(getContext(), R.drawable.mic);
        int color = ContextCompat.getColor(getContext(), R.color.white);
        if (defaultDrawable != null) {
            defaultDrawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }
        selectedDrawable = ContextCompat.getDrawable(getContext(), R.drawable.mic);
        color = ContextCompat.getColor(getContext(), R.color.zallatia_pink);
        if (selectedDrawable != null) {
            selectedDrawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }

        iconView.setImageDrawable(defaultDrawable);
    }

    /**
     * The listener goes on the inner container, not on this view, so only touches inside the
     * container count as clicks; each call also installs a new touch listener in place of the
     * previous one.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        containerView.setOnClickListener(listener);

        containerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN shows the pink icon; every other action, including ACTION_MOVE,
                // restores the white one, so the pink icon reverts on the first move while the
                // finger is still down.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        iconView.setImageDrawable(selectedDrawable);
                        break;
                    case MotionEvent.ACTION_UP:
                        iconView.setImageDrawable(defaultDrawable);
                        break;
                    default:
                        iconView.setImageDrawable(defaultDrawable);
                        break;
                }
                // Returning false leaves the touch unconsumed, so the container still runs its own
                // handling and the click listener fires; returning true would stop clicks.
                return false;
            }
        });
    }

    /**
     * Clears whatever animation is on the icon, which leaves the icon where it would be with no
     * animation applied.
     */
    public void stopPulseAnimation() {
        iconView.clearAnimation();
    }

    /**
     * Loads a new animation from the resource on every call; starting it on the icon replaces any
     * pulse already running.
     */
    public void startPulseAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pulse);
        iconView.startAnimation(animation);
    }
}
