/*
 * Builds an EpisodeViewModel from an ItemRowVO. Images, visibility and ticket are converted by the
 * three injected mappers, and the remaining fields are copied directly. Whether the item's type is
 * CONTINUEWATCHING decides two outputs: the row type and which text becomes the format title.
 */
package com.a3.sgt.redesign.mapper.row.temp

import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.a3.sgt.redesign.mapper.shared.temp.TempTicketMapper
import com.a3.sgt.ui.model.EpisodeViewModel
import com.a3.sgt.ui.model.RowViewModel
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType

class TempEpisodeViewModelMapperImpl(
    private val imageMapper: TempImageMapper,
    private val ticketMapper: TempTicketMapper,
    private val visibilityMapper: TempVisibilityMapper
) : TempEpisodeViewModelMapper {

    override fun mapToEpisodeViewModel(item: ItemRowVO): EpisodeViewModel {
        // Continue-watching items get the CONTINUE_WATCHING row type, and every other item type,
        // including null, gets EPISODE.
        val type = if (item.type == RowItemTypeVO.CONTINUEWATCHING) {
            RowViewModel.RowViewModelType.CONTINUE_WATCHING
        } else {
            RowViewModel.RowViewModelType.EPISODE
        }
        // hasProgress is true only when progress is strictly above zero, so 0f gives false while
        // 0.01f gives true. The raw value is passed on unchanged as the percentage.
        return EpisodeViewModel.Builder()
            .setId(item.contentId)
            .setTitle(item.title)
            .setUrl(item.url)
            .setImageUrlHorizontal(item.images?.let { it.getImageForType(ImageType.HORIZONTAL) })
            .setImageUrlVertical(item.images?.let { it.getImageForType(ImageType.VERTICAL) })
            .setVisibilityType(visibilityMapper.mapToVisibilityType(item.visibility))
            .setHasProgress(item.progress > 0f)
            .setProgressPercentage(item.progress)
            .setChannelImageUrl(
                item.channelProperty?.miniImageURL ?: item.channelProperty?.whiteImageURL
            )
            .setIsDownloadable(item.isDownloadable)
            .setKidz(item.kidz)
            .setTicket(ticketMapper.mapToUiTicket(item.ticket))
            .setIsOpen(ticketMapper.isOpen(item.ticket))
            .setMonoChapter(item.monoChapter)
            .setRowType(type)
            .setFormatTitle(
                if (item.type ==
                    RowItemTypeVO.CONTINUEWATCHING
                ) {
                    // Continue-watching items reuse their own title as the format title, so both
                    // fields hold the same text.
                    item.title
                } else {
                    // All other items use their subtitle as the format title.
                    item.subTitle
                }
            )
            .setDescription(item.description)
            .setImage(imageMapper.mapToImage(item.images))
            .setClaim(item.claim)
            .build()
    }
}
