package com.a3.sgt.ui.model.mapper;

import com.a3.sgt.data.model.PageType;
import com.a3.sgt.data.model.RowItem;
import com.a3.sgt.ui.model.PromotionViewModel;
import com.a3.sgt.utils.ImageType;

import timber.log.Timber;

/**
 * Mapper class for Promotion Java model <-> ViewModel mappings.
 */
public final class PromotionMapper {

  /**
   * Maps a Java model instance to a view model instance containing the necessary
   * data for a promotion item.
   *
   * @param source a RowItem containing data needed to build a view model instance.
   * @return A view model instance containing the necessary data for a promotion item.
   */
  public PromotionViewModel map(RowItem source) {

    // Both stay null when the link is missing. urlItem is also reset to null when parsing throws.
    String urlItem = null;
    PageType urlItemType = null;
    if (source.getLink() != null) {
      try {
        // Every page type other than EXTERNAL, matched case-insensitively, must be the exact name
        // of a PageType constant. valueOf is case-sensitive, so any other spelling throws and
        // lands in the catch.
        if (source.getLink().getPageType() != null
                && !source.getLink().getPageType().equalsIgnoreCase(PageType.EXTERNAL.name())) {
          urlItemType = PageType.valueOf(source.getLink().getPageType());
          urlItem = source.getLink().getHref();
        } else {
          urlItemType = PageType.EXTERNAL;
          urlItem = source.getLink().getUrl();
        }
      } catch (Exception e) {
        Timber.e(e);
        urlItem = null;
      }
    }

    String urlItemSmartTV = null;
    if (source.getLinkSmartTV() != null) {
      urlItemSmartTV = source.getLinkSmartTV().getUrl();
    }

    // source must be non-null. A missing title or image becomes "". The other fields pass through
    // as they are.
    return new PromotionViewModel.Builder()
            .setTitle(source.getTitle() != null ? source
                    .getTitle() : "")
            .setImageUrlHorizontal(source
                    .getImage() != null ? source.getImage()
                    .getImage(ImageType.HORIZONTAL) : "")
            .setImageUrlVertical(source
                    .getImage() != null ? source.getImage()
                    .getImage(ImageType.VERTICAL) : "")
            .setUrl(urlItem)
            .setUrlType(urlItemType)
            .setPackageId(source.getPackageId())
            .setContentId(source.getContentId())
            .setClaim(source.getClaim())
            .setLinkSmartTV(urlItemSmartTV)
            .setHasToHideTextItemRow(source.isHasToHideTextItemRow())
            .build();
  }
}
