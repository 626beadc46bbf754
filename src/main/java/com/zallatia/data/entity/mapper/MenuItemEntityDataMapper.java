/*
 * Converts MenuItemEntity objects into MenuItem domain objects. It parses a numeric id, picks a
 * display name with fallbacks, and copies the slug and order. Exceptions are logged, and the
 * MenuItem built so far is returned.
 */
package com.zallatia.data.entity.mapper;

import android.content.Context;

import com.ixvario.commons.util.Utils;
import com.zallatia.data.entity.MenuItemEntity;
import com.zallatia.domain.MenuItem;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MenuItemEntityDataMapper extends BaseEntityDataMapper<MenuItemEntity, MenuItem> {

    public MenuItemEntityDataMapper(Context context) {
        super(context);
    }

    @Override
    public MenuItem transform(MenuItemEntity entity) {
        MenuItem objModel = null;

        if (entity != null) {
            try {
                objModel = new MenuItem();

                // This check only tests for null, so an empty or non-numeric id throws
                // NumberFormatException. That skips the name, slug and order, and the returned
                // item has none of them set.
                if (entity.getId() != null) {
                    objModel.setId(Long.parseLong(entity.getId()));
                }

                // name is preferred over titulo. If neither passes Utils.hasValue, the name is set
                // to an empty string rather than left null.
                if (Utils.hasValue(entity.getName())) {
                    objModel.setName(entity.getName());
                } else if (Utils.hasValue(entity.getTitulo())) {
                    objModel.setName(entity.getTitulo());
                } else {
                    objModel.setName("");
                }

                objModel.setSlug(entity.getSlug());
                objModel.setOrder(entity.getOrden());

            } catch (Exception ex) {
                Timber.e(ex, ex.getMessage());
            }
        }
        return objModel;
    }

    @Override
    public List<MenuItem> transform(List<MenuItemEntity> entityList) {
        List<MenuItem> objModelList = new ArrayList<>();
        // Null entries are skipped. A null list throws NullPointerException.
        for (MenuItemEntity entity : entityList) {
            MenuItem objModel = transform(entity);
            if (objModel != null) objModelList.add(objModel);
        }
        return objModelList;
    }

}
