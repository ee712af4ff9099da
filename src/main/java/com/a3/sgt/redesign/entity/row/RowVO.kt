/*
 * Holds one parcelable content row (its items, layout size, row type and optional display fields)
 * and builds three synthetic rows: an ad slot, a message and a loading placeholder. The factory
 * rows all have an empty href and id and position 0, so only their type and items set them apart.
 */
package com.a3.sgt.redesign.entity.row

import android.os.Parcelable
import com.a3.sgt.data.model.AdvGoogle
import com.a3.sgt.data.model.Row
import com.a3.sgt.redesign.entity.shared.ImageVO
import com.a3.sgt.redesign.entity.shared.PageInfoMiniVO
import com.a3.sgt.ui.ads.AdType
import kotlinx.parcelize.Parcelize

@Parcelize
data class RowVO(
    val href: String,
    val id: String,
    val title: String,
    val rowPositionNoAdv: Int,
    val type: RowTypeVO,
    val itemRows: List<ItemRowVO>,
    val rowSize: RowSizeVO,
    val pageInfoMini: PageInfoMiniVO? = null,
    val recommended: Boolean = false,
    val defaultSortType: String? = null,
    val hideTitle: Boolean = false,
    val image: ImageVO? = null,
    val claim: String? = null,
    val subTitle: String? = null,
    val description: String? = null,
    val tempRowType: Row.RowType? = null,
    val isSectionCategory: Boolean = false,
    val logoUrl: String? = null,
    val auxItemRows: List<ItemRowVO>? = null,
    val hidePretitle: Boolean? = false,
    val hrefRecommended: String? = null
) : Parcelable {

    companion object {

        /**
         * Builds an ADV row with exactly one item from ItemRowVO.createAdvItem, passing on key,
         * advGoogle and publisherIdEnabled.
         */
        fun createAdRow(key: AdType, advGoogle: AdvGoogle, publisherIdEnabled: Boolean): RowVO {
            return RowVO(
                href = "",
                id = "",
                title = "",
                rowPositionNoAdv = 0,
                type = RowTypeVO.ADV,
                itemRows = listOf(ItemRowVO.createAdvItem(key, advGoogle, publisherIdEnabled)),
                rowSize = RowSizeVO.L,
                subTitle = ""
            )
        }

        /**
         * The message row has no items, so its text is carried only in title (titleRow) and
         * subTitle (messageRow).
         */
        fun createMessageRow(titleRow: String, messageRow: String): RowVO {
            return RowVO(
                href = "",
                id = "",
                title = titleRow,
                rowPositionNoAdv = 0,
                type = RowTypeVO.MESSAGE,
                itemRows = emptyList(),
                rowSize = RowSizeVO.L,
                subTitle = messageRow
            )
        }

        /**
         * Holds one blank FORMAT item, so the loading row shows a single placeholder cell rather
         * than none.
         */
        fun createLoadingRow(): RowVO {
            return RowVO(
                href = "",
                id = "",
                title = "",
                rowPositionNoAdv = 0,
                type = RowTypeVO.LOADING,
                itemRows = listOf(ItemRowVO.createItem("", "", RowItemTypeVO.FORMAT)),
                rowSize = RowSizeVO.L,
                subTitle = ""
            )
        }

    }

}
