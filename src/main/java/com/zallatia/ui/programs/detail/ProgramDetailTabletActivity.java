package com.zallatia.ui.programs.detail;

/**
 * Same behaviour as ProgramDetailActivity, kept as its own class for tablets.
 */
public class ProgramDetailTabletActivity extends ProgramDetailActivity {
}
