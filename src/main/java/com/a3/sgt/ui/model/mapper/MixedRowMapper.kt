/*
 * Turns a MIXED or VERTICAL_MIXED row into a MixedRowViewModel whose items can be episodes,
 * videos, aggregators, formats, recordings, promotions or live entries. map works out the vertical
 * flag once, stores it on the view model and passes it into mapItems. There, only the format and
 * recording mappers receive it. Each item is first classified by resolveItemType, and that type
 * then selects the mapper, so an item whose class has no type is dropped before any mapper runs.
 */
package com.a3.sgt.ui.model.mapper

import com.a3.sgt.data.model.ChannelResource
import com.a3.sgt.data.model.LiveRowItem
import com.a3.sgt.data.model.PageType
import com.a3.sgt.data.model.Row
import com.a3.sgt.data.model.RowItem
import com.a3.sgt.data.model.RowItemAggregator
import com.a3.sgt.data.model.RowItemEpisode
import com.a3.sgt.data.model.RowItemFormat
import com.a3.sgt.data.model.RowItemPromotion
import com.a3.sgt.data.model.RowItemRecording
import com.a3.sgt.data.model.RowItemTemporada
import com.a3.sgt.data.model.RowItemVideo
import com.a3.sgt.ui.model.MixedItemViewModel
import com.a3.sgt.ui.model.MixedRowViewModel
import com.a3.sgt.ui.model.RowViewModel.RowViewModelType

/**
 * Mapea un [Row] de tipo MIXED a [MixedRowViewModel].
 *
 * Si row.type es VERTICAL_MIXED, isVertical se pasa a los mappers de los items
 * de tipo format y recording.
 */
class MixedRowMapper(
    private val rowMapper: RowMapper,
    private val episodeMapper: EpisodeMapper,
    private val clipsMapper: ClipsMapper,
    private val aggregatorMapper: AggregatorMapper,
    private val formatMapper: FormatMapper,
    private val contentViewMapper: ContentViewMapper,
    private val promotionMapper: PromotionMapper,
    private val liveMapper: LiveMapper
) {

    fun map(row: Row, channels: List<ChannelResource>): MixedRowViewModel {
        // True only for VERTICAL_MIXED; every other row type, plain MIXED included, gives false.
        val isVertical = isVerticalMixed(row)

        // The view model's type is always MIXED, whatever row.type holds, and hasNext is false
        // when the row has no pageInfo.
        return MixedRowViewModel(
            title = row.title,
            href = row.href,
            type = RowViewModelType.MIXED,
            hideTile = row.hideTitle,
            rowSize = rowMapper.toRowSizeViewModelType(row.rowSize),
            itemsRow = mapItems(row, channels, isVertical),
            rowSizeType = row.rowSize,
            rowType = row.type,
            isVertical = isVertical,
            hasNext = row.pageInfo?.hasNext ?: false,
            hasUseHideTextItemRow = row.hasUseHideTextItemRow
        )
    }
    private fun isVerticalMixed(row: Row): Boolean = row.type == Row.RowType.VERTICAL_MIXED


    // ── Resolución dinámica del tipo de item ──────────────────────────────────

    private fun resolveItemType(item: RowItem): RowViewModelType? = when (item) {
        is RowItemEpisode -> RowViewModelType.EPISODE
        is RowItemVideo -> RowViewModelType.VIDEO
        is RowItemAggregator -> RowViewModelType.AGGREGATOR
        is RowItemTemporada -> RowViewModelType.FORMAT
        is RowItemFormat -> RowViewModelType.FORMAT
        is RowItemRecording -> RowViewModelType.RECORDING
        is RowItemPromotion -> RowViewModelType.PROMOTION
        is LiveRowItem -> RowViewModelType.LIVE
        else -> null
    }

    private fun mapItems(
        row: Row,
        channels: List<ChannelResource>,
        isVertical: Boolean
    ): List<MixedItemViewModel> {
        // Items are filtered only by type: the mapper result goes into value as returned, with no
        // null check like the one in MosaicMapper.
        return row.itemRows.mapNotNull { item ->
            val type = resolveItemType(item) ?: return@mapNotNull null
            MixedItemViewModel(
                type = type,
                value = when (type) {
                    // The branches switch on the resolved type rather than smart-casting, so each
                    // mapper receives the item as a plain RowItem.
                    RowViewModelType.EPISODE -> episodeMapper.toEpisodeViewModelForChannels(
                        item, channels, Row.RowType.EPISODE, row.hidePretitle
                    )
                    RowViewModelType.VIDEO -> clipsMapper.toClipsViewModelForChannels(
                        item, channels, row.hidePretitle
                    )

                    RowViewModelType.AGGREGATOR -> aggregatorMapper.mapItem(item)

                    // FORMAT/RECORDING reciben el isVertical de la fila
                    RowViewModelType.FORMAT -> formatMapper.toFormatViewModelForChannels(
                        item, channels, isVertical
                    )
                    // The safe cast cannot yield null here, because RECORDING is resolved only
                    // from RowItemRecording; the same holds for the LiveRowItem cast under LIVE.
                    RowViewModelType.RECORDING -> contentViewMapper.recordingToContentViewModelForChannels(
                        item as? RowItemRecording, channels, PageType.RECORDING, isVertical
                    )
                    RowViewModelType.PROMOTION -> promotionMapper.map(item)
                    // The trailing else is never reached, since resolveItemType returns only the
                    // eight types handled here; it keeps the when expression exhaustive over the
                    // enum.
                    RowViewModelType.LIVE-> liveMapper.fromRowItemWithChannels(item as? LiveRowItem, channels, null)

                    else -> return@mapNotNull null
                }
            )
        }
    }
}
