/*
 * Tablet variant of the news detail screen. It adds nothing, so it behaves exactly as
 * NewsDetailActivity does.
 */
package com.zallatia.ui.news.detail;

public class NewsDetailTabletActivity extends NewsDetailActivity {}
