/*
 * Copies a Tag's name and slug into a new TagModel. A null tag throws IllegalArgumentException
 * instead of producing an empty model.
 */
package com.zallatia.model.mapper;

import android.content.Context;

import com.zallatia.domain.Tag;
import com.zallatia.injector.scope.ActivityScope;
import com.zallatia.model.TagModel;

import javax.inject.Inject;

@ActivityScope
public class TagModelDataMapper extends BaseModelDataMapper<Tag, TagModel> {

    @Inject
    public TagModelDataMapper(Context context) {
        super(context);
    }

    @Override
    public TagModel transform(final Tag tag) {
        if (tag == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        final TagModel model = new TagModel();
        model.setName(tag.getName());
        model.setSlug(tag.getSlug());

        return model;
    }
}
