/*
 * Builds a ContentViewModel from an ItemRowVO by copying its fields and handing image and ticket
 * conversion to the injected TempImageMapper and TempTicketMapper. Every result is fixed as a
 * recording page that is not live and not vertical, with a null URL. The item's url goes into the
 * seven-day program URL instead.
 */
package com.a3.sgt.redesign.mapper.row.temp

import com.a3.sgt.data.model.PageType
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.mapper.shared.temp.TempTicketMapper
import com.a3.sgt.ui.model.ContentViewModel
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType

class TempContentViewModelMapperImpl(
    private val imageMapper: TempImageMapper,
    private val ticketMapper: TempTicketMapper
) : TempContentViewModelMapper {

    /**
     * The horizontal image URL is null when the item has no images. The channel image uses the
     * mini URL and falls back to the white URL, and is null when the channel property is missing.
     * The ticket goes through two mapper calls: one for the UI ticket and one for the open flag.
     */
    override fun mapToContentViewModel(item: ItemRowVO): ContentViewModel =
        ContentViewModel.Builder()
            .setTitle(item.title)
            .setUrl(null)
            .setPageType(PageType.RECORDING)
            .setImage(imageMapper.mapToImage(item.images))
            .setImageUrl(item.images?.let { it.getImageForType(ImageType.HORIZONTAL) })
            .setTicket(ticketMapper.mapToUiTicket(item.ticket))
            .setIsOpen(ticketMapper.isOpen(item.ticket))
            .setId(item.contentId)
            .setChannelImageUrl(
                item.channelProperty?.miniImageURL ?: item.channelProperty?.whiteImageURL
            )
            .setLive(false)
            .setStartTime(item.startTime)
            .setProgram7DaysUrl(item.url)
            .setKidz(item.kidz)
            .setIsVerticalView(false)
            .build()
}
