/*
 * Declares the getters a promotion view reads, so any model can supply images in two orientations,
 * a title and claim, a typed link and display flags.
 */
package com.a3.sgt.ui.model;

import com.a3.sgt.data.model.PageType;

/**
 * Interface for data needed for promotion views
 */
public interface IPromotionViewModel {

    String getPromotionImageUrlHorizontal();

    String getPromotionImageUrlVertical();

    String getPromotionTitle();

    PageType getPromotionUrlType();

    String getPromotionUrl();

    String getPackageId();

    String getImageUrlCharacter();

    String getPromotionClaim();

    Boolean getHasUseHideTextItemRow();
}
