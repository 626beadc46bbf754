/*
 * Converts MinuteEntity objects into Minute domain objects. It parses the id, reference and order
 * as numbers, copies both content forms, turns the share URL into a Uri, parses the date, and maps
 * the type string to an enum. Because every step shares one try block, the first failure skips all
 * the later fields. The failure is logged, and the partly filled Minute is returned.
 */
package com.zallatia.data.entity.mapper;

import android.content.Context;
import android.net.Uri;

import com.ixvario.commons.util.Utils;
import com.zallatia.data.entity.MinuteEntity;
import com.zallatia.domain.Minute;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import timber.log.Timber;

public class MinuteEntityDataMapper extends BaseEntityDataMapper<MinuteEntity, Minute> {

    public MinuteEntityDataMapper(Context context) {
        super(context);
    }

    @Override
    public Minute transform(MinuteEntity entity) {
        Minute objModel = null;

        if (entity != null) {
            try {
                objModel = new Minute();

                if (Utils.hasValue(entity.getId())) {
                    // A non-numeric id throws NumberFormatException here. The reference, content,
                    // link, order, date and type then all stay unset.
                    objModel.setId(Long.parseLong(entity.getId()));
                }

                if (Utils.hasValue(entity.getReference())) {
                    objModel.setReference(Long.parseLong(entity.getReference()));
                }

                objModel.setContent(entity.getContent());
                objModel.setCleanContent(entity.getCleancontent());

                if (Utils.hasValue(entity.getShareUrl())) {
                    objModel.setLink(Uri.parse(entity.getShareUrl()));
                }

                if (Utils.hasValue(entity.getOrder())) {
                    // The order is parsed as an int. A value outside the int range, or a
                    // non-numeric one, throws and ends the mapping at this point.
                    objModel.setOrder(Integer.parseInt(entity.getOrder()));
                }

                if (Utils.hasValue(entity.getDate())) {
                    // Joda's DateTime(Object) constructor parses a String as ISO-8601. A value in
                    // any other format throws, which leaves the type unset.
                    objModel.setPubdate(new DateTime(entity.getDate()));
                }

                // Only "twitter" and "text" are recognised, case-sensitively. Any other value
                // leaves the type unset.
                if (Utils.hasValue(entity.getType())) {
                    if (entity.getType().equals("twitter")) {
                        objModel.setType(Minute.Type.TWITTER);
                    } else if (entity.getType().equals("text")) {
                        objModel.setType(Minute.Type.TEXT);
                    }
                }

            } catch (Exception ex) {
                Timber.e(ex, ex.getMessage());
            }
        }
        return objModel;
    }

    @Override
    public List<Minute> transform(List<MinuteEntity> entityList) {
        List<Minute> objModelList = new ArrayList<>();
        // Null entries are skipped. A null list throws NullPointerException.
        for (MinuteEntity entity : entityList) {
            Minute objModel = transform(entity);
            if (objModel != null) objModelList.add(objModel);
        }
        return objModelList;
    }

}
