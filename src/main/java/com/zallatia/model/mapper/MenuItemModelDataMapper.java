/*
 * Maps a domain MenuItem to a MenuItemModel that carries only a label, taken from the item's name,
 * and its slug.
 */
package com.zallatia.model.mapper;

import android.content.Context;

import com.zallatia.domain.MenuItem;
import com.zallatia.injector.scope.ActivityScope;
import com.zallatia.model.MenuItemModel;

import javax.inject.Inject;

@ActivityScope
public class MenuItemModelDataMapper extends BaseModelDataMapper<MenuItem, MenuItemModel> {

	@Inject
	public MenuItemModelDataMapper(Context context) {
		super(context);
	}

	@Override
	public MenuItemModel transform(MenuItem item) {
		if (item == null) {
			throw new IllegalArgumentException("Cannot transform a null value");
		}

		// section and subSection stay null here, unlike the static presets in MenuItemModel.
		MenuItemModel menuItemModel = new MenuItemModel();
		menuItemModel.setLabel(item.getName());
		menuItemModel.setSlug(item.getSlug());

		return menuItemModel;
	}
}
