/*
 * Turns downloaded items into display rows of type DOWNLOAD. groupByFormat produces one row
 * holding one item per format, and rowsForFormat produces one row holding every download of a
 * single format. Both paths build items through itemRow, which picks the image and format id by
 * whether a format id is passed. Both rows take their title from the text_watch string resource.
 */
package com.a3.sgt.redesign.mapper.row

import android.content.res.Resources
import com.a3.sgt.R
import com.a3.sgt.redesign.entity.page.ChannelPropertyVO
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.a3.sgt.redesign.entity.row.RowSizeVO
import com.a3.sgt.redesign.entity.row.RowTypeVO
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.entity.shared.ImageVO
import com.a3.sgt.redesign.entity.shared.ImagesListVO
import com.a3.sgt.redesign.entity.shared.TicketVO
import com.a3.sgt.ui.model.DownloadViewModel

/**
 * The Resources passed in are used only to read the row title string.
 */
class DownloadToRowMapperImpl(_resources: Resources) : DownloadToRowMapper {
    /**
     * Holds the shared empty-string constant used for blank ids, titles and images.
     */
    companion object {
        private const val EMPTY = ""
    }

    private val resources: Resources = _resources

    /**
     * groupBy keeps the order in which formats are first seen, and each group is represented by
     * its first download. For example, downloads with formatIds A, B, A give two items: the first
     * A download and the B download. The key is passed as formatId, so the format image is used,
     * except for a null key.
     */
    override fun groupByFormat(downloadViewModels: List<DownloadViewModel>): List<RowVO> =
        downloadViewModels
            .groupBy { it.formatId }
            .map { it.value.first() to it.key }
            .mapNotNull { itemRow(it.first, it.second) }
            .let { downloadRow(it) }
            .let(::listOf)

    /**
     * Only downloads of the requested format that have an id are kept. itemRow receives a null
     * formatId, so each item uses its own image and carries no format id.
     */
    override fun rowsForFormat(downloadViewModels: List<DownloadViewModel>, formatId: String?): List<RowVO> =
        downloadViewModels
            .filter { it.formatId == formatId && it.id != null }
            .mapNotNull { itemRow(it, null) }
            .let {
                // A null formatId is replaced by EMPTY in the row. Unlike downloadRow, this row
                // sets recommended to false and passes no image.
                RowVO(
                    EMPTY,
                    formatId ?: EMPTY,
                    resources.getString(R.string.text_watch),
                    0,
                    RowTypeVO.DOWNLOAD,
                    it,
                    RowSizeVO.M,
                    recommended = false
                )
            }
            .let(::listOf)

    // region private methods

    private fun channelProperty(model: DownloadViewModel) =
        ChannelPropertyVO(
            id = model.itemViewModel?.channel?.id ?: "",
            title = model.itemViewModel?.channel?.title ?: EMPTY,
            color = null,
            imageURL = null,
            whiteImageURL = model.itemViewModel?.channelUrl,
            miniImageURL = model.itemViewModel?.channelUrl,
            dogImageURL = null,
            eventId = null,
            adobeEventName = null,
            main = false,
            kidz = false,
            iconClear = model.channelImage,
            iconShadow = model.shadowedChannelImageUrl
        )

    /**
     * Wraps a single image URL in the nested image list structure that rows and items expect.
     */
    private fun imageVO(image: String) = ImageVO(ImagesListVO(image))

    /**
     * A null model returns null, and callers drop it through mapNotNull. A non-null formatId
     * chooses formatImageUrl and is copied into the item; otherwise imageUrl is used.
     */
    private fun itemRow(model: DownloadViewModel?, formatId: String?) =
        model?.run {
            // Progress always starts at 0f and isDownloadable is always true for these items.
            ItemRowVO(
                contentId = id,
                title = title,
                type = RowItemTypeVO.DOWNLOAD,
                images = if (formatId != null) imageVO(formatImageUrl!!) else imageVO(imageUrl!!),
                channelProperty = channelProperty(this),
                subTitle = model.subtitle,
                progress = 0f,
                url = model.itemViewModel.url,
                ticket = ticket(this),
                description = description,
                isDownloadable = true,
                formatTitle = formatTitle,
                formatId = formatId
            )
        }

    /**
     * The single grouped row uses EMPTY for its first two arguments and an image built from EMPTY.
     */
    private fun downloadRow(list: List<ItemRowVO>) =
        RowVO(
            EMPTY,
            EMPTY,
            resources.getString(R.string.text_watch),
            0,
            RowTypeVO.DOWNLOAD,
            list,
            RowSizeVO.M,
            image = imageVO(EMPTY)
        )

    /**
     * Picks the TicketVO whose name equals the item's ticket name. The result is null when the
     * item has no ticket or no constant matches.
     */
    private fun ticket(model: DownloadViewModel) =
        TicketVO.values().firstOrNull { it.name == model.itemViewModel.ticket?.name }
    // endregion
}
