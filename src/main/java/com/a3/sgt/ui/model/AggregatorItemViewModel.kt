/*
 * Wraps one editorial aggregator entry so it can be passed between screens as a Parcelable and
 * shown through the promotion interface. A null title or claim is returned as an empty string. The
 * three image getters each pick a different size from the same Image. The URL type is always
 * EDITORIALAGGREGATOR.
 */
package com.a3.sgt.ui.model

import android.os.Parcelable
import com.a3.sgt.data.model.Image
import com.a3.sgt.data.model.Link
import com.a3.sgt.data.model.PageType
import com.a3.sgt.data.model.RowItem
import com.a3.sgt.utils.ImageType
import kotlinx.parcelize.Parcelize

@Parcelize
data class
AggregatorItemViewModel(
        val contentId: String?,
        val title: String?,
        val description: String?,
        val image: Image,
        val link: Link,
        val type: RowItem.RowType,
        val logoURL: String?,
        val claim: String?,
        val aggregatorTypeVO: AggregatorTypeVO,
        @get:JvmName("hideTextItemRow") val hasUseHideTextItemRow: Boolean
) : Parcelable,
    IPromotionViewModel {
    // The property getter is renamed to hideTextItemRow by the JvmName annotation, so this
    // interface getter can exist beside it without a JVM signature clash.
    override fun getHasUseHideTextItemRow(): Boolean = hasUseHideTextItemRow

    override fun getPromotionTitle(): String = title ?: ""

    override fun getPromotionImageUrlVertical(): String = image.getImage(ImageType.VERTICAL)

    override fun getPromotionImageUrlHorizontal(): String = image.getImage(ImageType.HORIZONTAL)

    override fun getImageUrlCharacter(): String = image.getImage(ImageType.CHARACTER)

    override fun getPromotionUrl(): String? = link.href

    override fun getPackageId(): String = ""

    override fun getPromotionUrlType(): PageType = PageType.EDITORIALAGGREGATOR

    override fun getPromotionClaim(): String = claim ?: ""
}
