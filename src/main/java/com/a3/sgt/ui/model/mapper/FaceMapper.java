/*
 * Converts row items into FaceViewModel objects carrying horizontal, vertical and character image
 * URLs, the link, content id, title and hide-text flag. The list method maps each item in order
 * through the single-item method.
 */
package com.a3.sgt.ui.model.mapper;

import com.a3.sgt.data.model.RowItem;
import com.a3.sgt.ui.model.FaceViewModel;
import com.a3.sgt.utils.ImageType;

import java.util.ArrayList;
import java.util.List;

/** Mapper for {@link RowItem} to {@link FaceViewModel}. */
public final class FaceMapper {

  /** Constructor. */
  public FaceMapper() {
    // Empty constructor
  }

  /**
   * Each image URL is empty when the item has no image, but getLink() must be non-null or this
   * throws.
   */
  public FaceViewModel toFaceViewModel(RowItem rowItem) {
    FaceViewModel.Builder builder = new FaceViewModel.Builder();
    return builder
        .setImageUrlHorizontal(
            rowItem.getImage() != null ? rowItem.getImage().getImage(ImageType.HORIZONTAL) : "")
        .setImageUrlVertical(
            rowItem.getImage() != null ? rowItem.getImage().getImage(ImageType.VERTICAL) : "")
        .setImageUrlCharacter(
            rowItem.getImage() != null ? rowItem.getImage().getImage(ImageType.CHARACTER) : "")
        .setUrl(rowItem.getLink().getHref())
        .setContentId(rowItem.getContentId())
        .setTitle(rowItem.getTitle())
        .setHasToHideTextItemRow(rowItem.isHasToHideTextItemRow())
        .build();
  }

  /**
   * Returns null rather than an empty list when the input is null or empty, so callers must check
   * for null; a list of two items gives a list of two models.
   */
  public List<FaceViewModel> toFaceViewModels(List<RowItem> rowItemsList) {
    List<FaceViewModel> faceViewModels = null;
    if (rowItemsList != null && !rowItemsList.isEmpty()) {
      faceViewModels = new ArrayList<>();
      for (RowItem row : rowItemsList) {
        FaceViewModel faceViewModel = toFaceViewModel(row);
        faceViewModels.add(faceViewModel);
      }
    }
    return faceViewModels != null && !faceViewModels.isEmpty() ? faceViewModels : null;
  }
}
