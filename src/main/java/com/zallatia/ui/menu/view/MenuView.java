/*
 * View contract the menu presenter draws through: drawMenuOptions receives the menu items grouped
 * by AppConstants.Section.
 */
package com.zallatia.ui.menu.view;

import com.ixvario.mvp.view.IView;
import com.zallatia.model.MenuItemModel;
import com.zallatia.utils.AppConstants;

import java.util.List;
import java.util.Map;

public interface MenuView extends IView {
    void drawMenuOptions(Map<AppConstants.Section, List<MenuItemModel>> sectionedItems);
}
