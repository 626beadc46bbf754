/*
 * Adds nothing to SearchActivity and reuses the same search behaviour unchanged.
 */
package com.zallatia.ui.search;

public class SearchTabletActivity extends SearchActivity {
}
