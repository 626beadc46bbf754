package com.zallatia.ui.programs.detail;

/**
 * Same behaviour as PodcastListActivity, kept as its own class for tablets.
 */
public class PodcastListTabletActivity extends PodcastListActivity {
}
