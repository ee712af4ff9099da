/*
 * Maps a data-layer RowItem.VisibilityType to the UI VisibilityType, case by case. Null and any
 * value not listed become FREE.
 */
package com.a3.sgt.data.util;

import androidx.annotation.NonNull;

import com.a3.sgt.data.model.RowItem;
import com.a3.sgt.ui.model.VisibilityType;

import javax.inject.Inject;

public final class VisibilityTypeMapper {

  @Inject
  public VisibilityTypeMapper() {
  }

  @NonNull
  public VisibilityType getVisibilityType(RowItem.VisibilityType visibilityType) {
    // Null maps to FREE instead of failing, which keeps the @NonNull return contract.
    if (visibilityType == null) {
      return VisibilityType.FREE;
    }
    switch (visibilityType) {
      case REGISTERED:
        return VisibilityType.REGISTERED;
      case GEOBLOCKED:
        return VisibilityType.GEOBLOCKED;
      case PAID_CONTENT:
        return VisibilityType.PAID_CONTENT;
      default:
        return VisibilityType.FREE;
    }
  }
}
