/*
 * Shows a news list for a tag taken from the launching extras, opens article details when a row is
 * tapped, and gives the toolbar an up button that closes the screen. BaseActivity drives the
 * order: it calls injectComponent, asks onCreateContentFragment for the content fragment, and
 * onViewCreated then sets up the toolbar.
 */
package com.zallatia.ui.news.list;

import android.os.Bundle;
import android.view.View;

import com.zallatia.common.BaseActivity;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.ArticleModel;
import com.zallatia.ui.news.list.view.NewsFragment;
import com.zallatia.utils.NavigationHelper;

/**
 * Related news activity screen.
 */
public class RelatedNewsListActivity extends BaseActivity<NewsFragment> implements NewsFragment.NewsFragmentCallback {

	// Public methods.

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		setupViews();
	}

	// Base activity methods.

	@Override
	protected void injectComponent(ActivityComponent component) {
		component.inject(this);
	}

	@SuppressWarnings("ConstantConditions")
	@Override
	public NewsFragment onCreateContentFragment() {
		// The tag is read under the key "String", the simple class name. That key has to match
		// whatever key the caller used when it put the tag into the extras.
		String tag = mExtras.getString(String.class.getSimpleName());
		return NewsFragment.newRelatedInstance(getIntent().getExtras(), tag);
	}

	// NewsFragment.NewsFragmentCallback's methods.

	@Override
	public void onLoadNewsDetail(ArticleModel article) {
		NavigationHelper.loadNewsDetail(this, mExtras, article);
	}

	// Private methods.

	private void setupViews() {
		setupAppBarLayout();
	}

	private void setupAppBarLayout() {
		// With no action bar, neither the up arrow nor the finish-on-navigation listener is
		// installed.
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
			mToolbarView.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					finish();
				}
			});
		}
	}

}
