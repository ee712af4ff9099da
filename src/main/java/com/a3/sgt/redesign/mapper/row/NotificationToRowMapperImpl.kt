/*
 * Wraps the notifications into one notification row of size M, with empty href, id, title and
 * image. The returned list therefore holds either no rows or exactly one.
 */
package com.a3.sgt.redesign.mapper.row

import com.a3.sgt.data.model.A3NotificationResponse
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.a3.sgt.redesign.entity.row.RowSizeVO
import com.a3.sgt.redesign.entity.row.RowTypeVO
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.entity.shared.ImageVO
import com.a3.sgt.redesign.entity.shared.ImagesListVO

class NotificationToRowMapperImpl : NotificationToRowMapper {
    override fun mapNotifications(
        notifications: List<A3NotificationResponse>?
    ): List<RowVO> {
        // Null or empty input gives no row at all rather than an empty row.
        if (notifications.isNullOrEmpty()) return emptyList()
        val itemList = notifications.mapNotNull { toItemRow(it) }
        return listOf(makeRow(itemList))
    }

    /**
     * Position is fixed at 0, and the row carries no page info or other row metadata.
     */
    private fun makeRow(items: List<ItemRowVO>) = RowVO(
        href = "",
        id = "",
        title = "",
        rowPositionNoAdv = 0,
        type = RowTypeVO.NOTIFICATION,
        itemRows = items,
        rowSize = RowSizeVO.M,
        image = ImageVO(ImagesListVO(""))
    )

    private fun toItemRow(response: A3NotificationResponse?): ItemRowVO? {
        // Missing text fields become empty strings, progress starts at 0, and no ticket or channel
        // property is set. The image string is wrapped as is.
        return response?.let { from ->
            ItemRowVO(
                contentId = from.id.orEmpty(),
                title = from.title.orEmpty(),
                type = RowItemTypeVO.NOTIFICATION,
                images = toImage(from.image.orEmpty()),
                channelProperty = null,
                subTitle = from.text.orEmpty(),
                progress = 0f,
                url = from.url.orEmpty(),
                ticket = null,
                startDate = from.startDate.orEmpty()
            )
        }
    }

    private fun toImage(string: String): ImageVO {
        return ImageVO(ImagesListVO(string))
    }
}
