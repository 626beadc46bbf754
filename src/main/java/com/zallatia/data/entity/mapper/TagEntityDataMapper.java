/*
 * Maps tag records to domain Tag objects by copying the name and slug. The list form drops null
 * results and keeps input order.
 */
package com.zallatia.data.entity.mapper;

import android.content.Context;

import com.zallatia.data.entity.TagEntity;
import com.zallatia.domain.Tag;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class TagEntityDataMapper extends BaseEntityDataMapper<TagEntity, Tag> {

  public TagEntityDataMapper(Context context) {
    super(context);
  }

  @Override
  public Tag transform(TagEntity entity) {
    // Null is returned only for a null entity. Otherwise the new Tag comes back even if a setter
    // throws.
    Tag item = null;
    if (entity != null) {
      try {
        item = new Tag();
        item.setName(entity.getName());
        item.setSlug(entity.getSlug());
      } catch (Exception e) {
        Timber.e(e, e.getMessage());
      }
    }
    return item;
  }

  @Override
  public List<Tag> transform(List<TagEntity> list) {
    List<Tag> transformList = new ArrayList<>();
    // Iterating a null list throws NullPointerException.
    for (TagEntity entity : list) {
      Tag item = transform(entity);
      if (item != null) {
        transformList.add(item);
      }
    }
    return transformList;
  }

}
