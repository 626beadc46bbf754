/*
 * Tablet variant of the community article detail screen, inheriting all behaviour unchanged.
 */
package com.zallatia.ui.comunity.detail;

public class ComunityNewsDetailTabletActivity extends ComunityNewsDetailActivity {
}
