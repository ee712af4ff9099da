package com.a3.sgt.ui.model

import android.os.Parcelable
import com.a3.sgt.data.model.Image
import com.a3.sgt.data.model.Link
import com.a3.sgt.data.model.PageType
import com.a3.sgt.data.model.RowItem
import com.a3.sgt.utils.ImageType
import kotlinx.parcelize.Parcelize

/**
 * Null title and claim become empty strings so the promotion interface never exposes null text.
 */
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
        override val hasUseHideTextItemRow: Boolean
) : Parcelable,
    IPromotionViewModel {
    override val promotionTitle: String
        get() = title ?: ""
    override val promotionImageUrlVertical: String
        get() = image.getImage(ImageType.VERTICAL)
    override val promotionImageUrlHorizontal: String
        get() = image.getImage(ImageType.HORIZONTAL)
    override val imageUrlCharacter: String
        get() = image.getImage(ImageType.CHARACTER)
    override val promotionUrl: String
        get() = link.href
    // Always empty, since an aggregator item carries no package.
    override val packageId: String
        get() = ""
    // Always routes to the editorial aggregator page, whatever the row type.
    override val promotionUrlType: PageType
        get() = PageType.EDITORIALAGGREGATOR
    override val promotionClaim: String
        get() = claim?:""
}
