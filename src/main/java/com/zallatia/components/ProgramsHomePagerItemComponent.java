/*
 * Builds one pager page from a layout holding two or three ProgramItemComponent children, then
 * stretches each child's inner container to the full height it is given. Construction inflates the
 * layout, binds the children and resizes them in one pass, so the getters return ready views.
 * Callers fill each tile through the getters; the third getter returns null when the inflated
 * layout has no third program.
 */
package com.zallatia.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import com.zallatia.R;

/**
 * An item view used in the programs home page, which will be formed by multiple
 * {@link ProgramItemComponent}s.
 */
public class ProgramsHomePagerItemComponent extends FrameLayout {
    ProgramItemComponent firstProgramView;
    ProgramItemComponent secondProgramView;
    ProgramItemComponent thirdProgramView;

    public ProgramsHomePagerItemComponent(Context context) {
        super(context);
        init(context, null);
    }

    public ProgramsHomePagerItemComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProgramsHomePagerItemComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        loadView(context, R.layout.programs_home_item_component);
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
     * Each step looks up a tile, finds its program_item_container, sets its height to MATCH_PARENT
     * and writes the params back. The cast is to FrameLayout.LayoutParams, so it needs the
     * container's params to be of that type, as they are when its parent is a FrameLayout.
     */
    private void bindViews() {
        firstProgramView = findViewById(R.id.first_program);
        View firstProgramViewContainer = firstProgramView.findViewById(R.id.program_item_container);
        LayoutParams containerParams = (LayoutParams) firstProgramViewContainer.getLayoutParams();
        // Changing the params object alone does not trigger a new layout; the setLayoutParams call
        // after it does.
        containerParams.height = LayoutParams.MATCH_PARENT;
        firstProgramViewContainer.setLayoutParams(containerParams);

        secondProgramView = findViewById(R.id.second_program);
        View secondProgramViewContainer = secondProgramView.findViewById(R.id.program_item_container);
        containerParams = (LayoutParams) secondProgramViewContainer.getLayoutParams();
        containerParams.height = LayoutParams.MATCH_PARENT;
        secondProgramViewContainer.setLayoutParams(containerParams);

        // The layout may not contain a third program
        thirdProgramView = findViewById(R.id.third_program);
        // Without this check a layout lacking the third tile would throw NullPointerException on
        // the nested lookup.
        if (thirdProgramView != null) {
            View thirdProgramViewContainer = thirdProgramView.findViewById(R.id.program_item_container);
            containerParams = (LayoutParams) thirdProgramViewContainer.getLayoutParams();
            containerParams.height = LayoutParams.MATCH_PARENT;
            thirdProgramViewContainer.setLayoutParams(containerParams);
        }
    }

    public ProgramItemComponent getFirstProgramView() {
        return firstProgramView;
    }

    public ProgramItemComponent getSecondProgramView() {
        return secondProgramView;
    }

    /**
     * Returns null when the layout has no third program, so callers must check before filling it.
     */
    public ProgramItemComponent getThirdProgramView() {
        return thirdProgramView;
    }
}
