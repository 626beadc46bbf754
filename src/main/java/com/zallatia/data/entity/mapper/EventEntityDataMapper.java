/*
 * Converts EventEntity objects into Event domain objects. It copies the name, category and hour,
 * and builds a Program reference holding only a numeric id from programa. It also derives the live
 * flag from emitiendo and parses the link and image into Uris. A bad program id is logged on its
 * own, so the rest of the event is still mapped. Any other exception is logged, and the partly
 * built Event is returned.
 */
package com.zallatia.data.entity.mapper;

import android.content.Context;
import android.net.Uri;

import com.ixvario.commons.util.Utils;
import com.zallatia.data.entity.EventEntity;
import com.zallatia.domain.Event;
import com.zallatia.domain.Program;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class EventEntityDataMapper extends BaseEntityDataMapper<EventEntity, Event> {

    public EventEntityDataMapper(Context context) {
        super(context);
    }

    @Override
    public Event transform(EventEntity entity) {
        Event objModel = null;

        if (entity != null) {
            try {
                objModel = new Event();

                objModel.setName(entity.getNombre());
                objModel.setCategory(entity.getCategoria());
                objModel.setHour(entity.getHora());

                // A program with no id is never attached. If parsing fails, the event has no
                // program at all.
                if (Utils.hasValue(entity.getPrograma())) {
                    Program program = new Program();
                    // Always true given the outer check; a non-numeric programa leaves the program
                    // unset and the fields below are still mapped.
                    try {
                        if (Utils.hasValue(entity.getPrograma()))
                            program.setId(Long.parseLong(entity.getPrograma()));
                        // This runs only after parseLong succeeds.
                        objModel.setProgram(program);
                    } catch (NumberFormatException nfe) {
                        Timber.e(nfe, nfe.getMessage());
                    }
                }

                // Only the exact text "endirecto" sets the cast flag to true. Any other non-empty
                // value sets it to false, and a value that fails Utils.hasValue leaves it unset.
                if (Utils.hasValue(entity.getEmitiendo()))
                    objModel.setCast(entity.getEmitiendo().equals("endirecto"));
                if (Utils.hasValue(entity.getHref()))
                    objModel.setLink(Uri.parse(entity.getHref()));
                if (Utils.hasValue(entity.getImagen()))
                    objModel.setImage(Uri.parse(entity.getImagen()));


            } catch (Exception ex) {
                Timber.e(ex, ex.getMessage());
            }
        }

        return objModel;
    }

    @Override
    public List<Event> transform(List<EventEntity> entityList) {
        List<Event> objModelList = new ArrayList<>();
        // Null entries are dropped from the result. A null list throws NullPointerException.
        for (EventEntity entity : entityList) {
            Event objModel = transform(entity);
            if (objModel != null) objModelList.add(objModel);
        }
        return objModelList;
    }

}
