/*
 * Shows the menu as a sectioned RecyclerView list and passes item taps up to the hosting activity.
 * onAttach captures the activity as a MenuFragmentCallback. onViewCreated builds the adapter with
 * this fragment as its callback. The presenter then pushes section-to-items data through
 * drawMenuOptions into that adapter. A tap travels from the adapter to onMenuItemSelected and on
 * to the activity callback.
 */
package com.zallatia.ui.menu.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zallatia.R;
import com.zallatia.common.BaseFragment;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.MenuItemModel;
import com.zallatia.ui.menu.adapter.MenuSectionedAdapter;
import com.zallatia.ui.menu.presenter.MenuPresenter;
import com.zallatia.utils.AppConstants;

import java.util.List;
import java.util.Map;

public class MenuFragment extends BaseFragment<MenuPresenter>
        implements MenuView, MenuSectionedAdapter.OnMenuCallbacks {

    @Override
    public String getScreenName() {
        return null;
    }

    /**
     * Contract the host activity must implement; onAttach rejects any activity that does not.
     */
    public interface MenuFragmentCallback {
        void onMenuItemSelected(MenuItemModel item, int position);
    }

    @BindView(R.id.menu_view)
    RecyclerView mMenuView;

    private MenuSectionedAdapter mAdapter;
    private MenuFragmentCallback mCallbacks;

    public static MenuFragment newInstance(Bundle arguments) {
        MenuFragment fragment = new MenuFragment();
        // A null bundle is replaced with an empty one, so the fragment always has arguments to
        // read options from.
        if (arguments == null) arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // The cast fails at attach time with a message naming the activity, instead of failing
            // later on the first tap.
            mCallbacks = (MenuFragmentCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement MenuFragmentCallback");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new MenuSectionedAdapter(getActivity(), this);
        // The entry highlighted at first comes from the "menu_option" argument and defaults to 0
        // when that argument is absent.
        mAdapter.setSelectedItem(mArguments.getInt("menu_option", 0));
        mMenuView.setHasFixedSize(true);
        mMenuView.setAdapter(mAdapter);
        mMenuView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void drawMenuOptions(Map<AppConstants.Section, List<MenuItemModel>> sectionedItems) {
        // Must not run before onViewCreated, because mAdapter is created only there.
        mAdapter.setItems(sectionedItems);
    }

    // ---
    // --- PRESENTER
    // ---
    @Override
    public MenuPresenter initializePresenter(Context context) {
        return new MenuPresenter(context);
    }

    // ---
    // --- INJECT COMPONENT
    // ---
    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    // ---
    // --- MENU CALLBACKS
    // ---
    @Override
    public void onMenuItemSelected(MenuItemModel item, int position) {
        mCallbacks.onMenuItemSelected(item, position);
    }
}
