/*
 * Converts PromotionImage data objects to PromotionImageViewModel objects: mapImages drops
 * unusable entries and toViewModel passes the id, name, premium flag and fields to the view-model
 * builder.
 */
package com.a3.sgt.ui.model.mapper;

import com.a3.sgt.data.model.PromotionImage;
import com.a3.sgt.ui.model.PromotionImageViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper class for PromotionImage Java model <-> ViewModel mappings.
 */
public class PromotionImageMapper {

  public List<PromotionImageViewModel> mapImages(List<PromotionImage> items) {
    List<PromotionImageViewModel> result = new ArrayList<>();
    for (PromotionImage imageItem : items) {
      // Skips null items and those with null or empty fields; for example, [null, image with empty
      // fields, valid image] gives one view model, and an input where every item is skipped
      // returns an empty list, never null.
      if (imageItem != null && imageItem.getFields() != null && !imageItem.getFields().isEmpty()) {
        result.add(toViewModel(imageItem));
      }
    }
    return result;
  }

  private PromotionImageViewModel toViewModel(PromotionImage imageItem) {
    return new PromotionImageViewModel.Builder()
            .setId(imageItem.getId())
            .setName(imageItem.getName())
            .setPremium(imageItem.isPremium())
            .setFields(imageItem.getFields())
            .build();
  }
}
