package com.zallatia.ui.home;

/**
 * Same behaviour as HomeActivity, kept as its own class for tablets.
 */
public class HomeTabletActivity extends HomeActivity {
}
