/*
 * Builds one row of a minute-by-minute list by inflating its layout into itself and exposing
 * setters for the hour, the entry text and the share action. Callers fill a row by calling the
 * setters after construction, and every constructor runs the same inflate-then-bind setup first.
 */
package com.zallatia.components;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zallatia.R;

/**
 * One entry of a minute-by-minute report: its hour, its text and a share button.
 */
public class MinuteListItemComponent extends FrameLayout {
    TextView hourView;
    TextView contentView;
    TextView shareView;

    public MinuteListItemComponent(Context context) {
        super(context);
        init(context, null);
    }

    public MinuteListItemComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MinuteListItemComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Inflate first, then bind: findViewById only finds the views once they are attached as
     * children.
     */
    private void init(Context context, AttributeSet attrs) {
        loadView(context, R.layout.minute_list_item);
        bindViews();
    }

    private void loadView(Context context, int layout) {
        LayoutInflater.from(context).inflate(layout, this);
    }

    private void bindViews() {
        hourView = findViewById(R.id.minute_hour);
        contentView = findViewById(R.id.minute_content);
        shareView = findViewById(R.id.minute_share);
    }

    public void setHour(String hour) {
        hourView.setText(hour);
    }

    public void setContent(String content) {
        // Html.fromHtml turns the markup into styled text, so tags in the entry render as
        // formatting instead of showing as literal text.
        contentView.setText(Html.fromHtml(content));
    }

    public void setOnShareClickListener(OnClickListener listener) {
        // Only the share view gets the listener; a tap elsewhere on the row does not trigger it.
        shareView.setOnClickListener(listener);
    }
}
