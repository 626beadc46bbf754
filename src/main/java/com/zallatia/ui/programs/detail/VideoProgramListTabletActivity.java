package com.zallatia.ui.programs.detail;

/**
 * Same behaviour as VideoProgramListActivity, kept as its own class for tablets.
 */
public class VideoProgramListTabletActivity extends VideoProgramListActivity {
}
