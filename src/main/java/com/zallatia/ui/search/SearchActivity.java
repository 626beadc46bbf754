/*
 * Hosts the search screen: a toolbar text field feeds queries into a SearchFragment, and the
 * fragment's selections become navigation. Pressing the keyboard's search action reads the field
 * and, when it has a value, hands it to the fragment; the toolbar's clear item empties both the
 * field and the fragment's results. A text watcher shows the clear item while the field has text
 * and hides it when the field is empty. onPrepareOptionsMenu caches that item and starts it
 * hidden, so the watcher does nothing until the menu has been prepared.
 */
package com.zallatia.ui.search;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;

import butterknife.BindView;

import com.ixvario.commons.util.Utils;
import com.zallatia.R;
import com.zallatia.common.BaseActivity;
import com.zallatia.domain.Program;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.ArticleModel;
import com.zallatia.model.ProgramModel;
import com.zallatia.ui.search.view.SearchFragment;
import com.zallatia.utils.NavigationHelper;

public class SearchActivity extends BaseActivity<SearchFragment>
        implements SearchFragment.SearchFragmentCallback {

    /**
     * Assigned by SearchActivity_ViewBinding; the text watcher, the editor listener and the clear
     * action all read or write it.
     */
    @BindView(R.id.search_view) EditText mSearchView;

    /**
     * Stays null until onPrepareOptionsMenu runs, which is why the text watcher checks it before
     * use.
     */
    private MenuItem mClearSearchMenuItem;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public SearchFragment onCreateContentFragment() {
        return SearchFragment.newInstance(mExtras);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // SRC_IN keeps the icon's shape (its alpha) and paints every visible pixel in the pink
        // tint; if the drawable cannot be loaded, the item gets a null icon.
        Drawable icon = ContextCompat.getDrawable(this, R.drawable.cross2);
        int iconTint = ContextCompat.getColor(this, R.color.zallatia_pink);

        if (icon != null) {
            PorterDuffColorFilter filter = new PorterDuffColorFilter(iconTint, PorterDuff.Mode.SRC_IN);
            icon.setColorFilter(filter);
        }

        MenuItem clearQueryItem = menu.add(Menu.NONE, R.id.menu_item_clear_query, Menu.NONE,
                R.string.search_view_clear)
                .setIcon(icon);
        // SHOW_AS_ACTION_ALWAYS puts it in the toolbar rather than the overflow menu whenever it
        // is visible.
        MenuItemCompat.setShowAsAction(clearQueryItem, MenuItem.SHOW_AS_ACTION_ALWAYS);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Every preparation hides the item again; only the text watcher reveals it, once text is
        // entered.
        mClearSearchMenuItem = menu.findItem(R.id.menu_item_clear_query);
        mClearSearchMenuItem.setVisible(false);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_item_clear_query) {
            // After clearing, the call still falls through to super, whose return value is
            // reported.
            clearSearch();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Search fragment callbacks
     */

    @Override
    public void onLoadNewsDetail(ArticleModel article) {
        NavigationHelper.loadNewsDetail(this, mExtras, article);
    }

    @Override
    public void onLoadProgramDetail(ProgramModel program) {
        // Type is an int compared against enum ordinals: TV opens the video program list, RADIO
        // opens the podcast list, and any other value does nothing.
        if (program.getType() == Program.Type.TV.ordinal()) {
            NavigationHelper.loadVideoProgramList(this, mExtras, program);
        } else if (program.getType() == Program.Type.RADIO.ordinal()) {
            NavigationHelper.loadPodcastList(this, mExtras, program);
        }
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    private void performSearch() {
        String query = mSearchView.getText().toString();

        // Nothing is searched when Utils.hasValue rejects the text or there is no fragment.
        if (Utils.hasValue(query) && mFragment != null) {
            mFragment.performSearch(query);
        }

    }

    private void clearSearch() {
        // Setting the text fires the watcher, which then re-evaluates the clear item's visibility.
        mSearchView.setText("");
        if (mFragment != null) {
            mFragment.clearResults();
        }
    }

    private void setupViews() {
        setupAppBarLayout();
    }

    private void setupAppBarLayout() {
        // All toolbar, watcher and editor wiring depends on an action bar; without one, the field
        // gets no listeners.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            mToolbarView.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

            mSearchView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (mClearSearchMenuItem != null) {
                        // The isVisible checks make each toggle happen only on the change between
                        // empty and non-empty, not on every keystroke.
                        if (!mClearSearchMenuItem.isVisible()
                                && Utils.hasValue(mSearchView)) {
                            mClearSearchMenuItem.setVisible(true);

                        } else if (mClearSearchMenuItem.isVisible()
                                && !Utils.hasValue(mSearchView)) {
                            mClearSearchMenuItem.setVisible(false);
                        }
                    }
                }
            });

            mSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId,
                                              KeyEvent keyEvent) {
                    // Only the IME search action starts a search; other action ids are ignored.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        performSearch();
                    }

                    // Returning false reports the action as not handled, so the editor's default
                    // behaviour still runs.
                    return false;
                }
            });

            mSearchView.requestFocus();
        }
    }

}
