/*
 * Checks menu items from the province menu JSON through both mappers. It also checks the labels
 * AppConstants gives loaded items and fixed menu entries.
 */
package com.zallatia.model.mapper;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.zallatia.data.entity.mapper.MenuItemEntityDataMapper;
import com.zallatia.model.MenuItemModel;
import com.zallatia.utils.AppConstants;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MenuItemModelDataMapperTest {

    private final Context mContext = RuntimeEnvironment.getApplication();

    @Test
    public void loadedMenuItemsShowTheirNameAndFixedOnesTheirSubSection() {
        // Entry "a" has only "titulo", while "b" has both "name" and "titulo".
        List<MenuItemModel> items = new MenuItemModelDataMapper(mContext).transform(
                new MenuItemEntityDataMapper(mContext).transform(Gateways.answering(mContext, "{"
                        + "\"a\": {\"id\": \"3\", \"titulo\": \"Albacete\", \"slug\": \"albacete\"},"
                        + "\"b\": {\"id\": \"4\", \"name\": \"Cuenca\", \"titulo\": \"Provincia de Cuenca\", \"slug\": \"cuenca\"}}")
                        .provinceMenuItemEntityList().toBlocking().single()));

        assertEquals("Albacete", AppConstants.getMenuItemLabel(mContext, items.get(0)));
        assertEquals("albacete", items.get(0).getSlug());
        // With both fields present, the label shows "name" rather than "titulo".
        assertEquals("Cuenca", AppConstants.getMenuItemLabel(mContext, items.get(1)));
        // Fixed menu items take their label from the app's resources, not from loaded data.
        assertEquals("España", AppConstants.getMenuItemLabel(mContext, MenuItemModel.NEWS_SPAIN));
        assertEquals("Televisión", AppConstants.getMenuSectionLabel(mContext, MenuItemModel.TV_LIVE.getSection()));
    }
}
