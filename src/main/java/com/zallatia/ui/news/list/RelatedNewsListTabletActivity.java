package com.zallatia.ui.news.list;

/**
 * Related news tablet activity screen.
 */
public class RelatedNewsListTabletActivity extends RelatedNewsListActivity {

}
