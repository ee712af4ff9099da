/*
 * Turns a MOSAIC row into a MosaicRowViewModel, copying the row's display fields and converting
 * each item through the mapper that matches its runtime class. resolveItemType assigns a type
 * first, and mapItems then dispatches on that type. An item is dropped when its class has no type
 * or when the chosen mapper returns null.
 */
package com.a3.sgt.ui.model.mapper

import com.a3.sgt.data.model.ChannelResource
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
import com.a3.sgt.ui.model.MosaicItemViewModel
import com.a3.sgt.ui.model.MosaicRowViewModel
import com.a3.sgt.ui.model.RowViewModel.RowViewModelType

/**
 * Mapea un [Row] de tipo MOSAIC a [MosaicRowViewModel].
 * Es Genérico: resuelve el tipo de ruta de cada [MosaicItemViewModel]
 * desde el tipo runtime de su [RowItem] correspondiente.
 */
class MosaicMapper(
    private val rowMapper: RowMapper,
    private val formatMapper: FormatMapper,
    private val episodeMapper: EpisodeMapper,
    private val clipsMapper: ClipsMapper,
    private val contentViewMapper: ContentViewMapper,
    private val aggregatorMapper: AggregatorMapper,
    private val promotionMapper: PromotionMapper,
) {

    /**
     * pageType comes from RowMapper's conversion of row.type, unlike MixedRowMapper, which always
     * sets MIXED.
     */
    fun map(row: Row, channels: List<ChannelResource>): MosaicRowViewModel =
        MosaicRowViewModel(
            title = row.title,
            subTitle = row.subtitle,
            href = row.href,
            pageType = rowMapper.toRowViewModelType(row.type),
            hideTile = row.hideTitle,
            rowSize = rowMapper.toRowSizeViewModelType(row.rowSize),
            itemsRow = mapItems(row, channels),
            description = row.description,
            hasUseHideTextItemRow = row.hasUseHideTextItemRow
        )

    /**
     * Format and recording items are always mapped with the vertical flag false, and episode and
     * video items take the row's hidePretitle.
     */
    private fun mapItems(row: Row, channels: List<ChannelResource>): List<MosaicItemViewModel> =
        row.itemRows.mapNotNull { item ->
            val type = resolveItemType(item) ?: return@mapNotNull null
            // Besides dropping unmapped types, the trailing elvis drops any item whose mapper
            // returns null, so the result holds only non-null values.
            MosaicItemViewModel(
                type = type,
                value = when (type) {
                    RowViewModelType.FORMAT ->
                        formatMapper.toFormatViewModelForChannels(item, channels, false)
                    RowViewModelType.EPISODE ->
                        episodeMapper.toEpisodeViewModelForChannels(
                            item, channels,
                            Row.RowType.EPISODE, row.hidePretitle
                        )
                    RowViewModelType.VIDEO ->
                        clipsMapper.toClipsViewModelForChannels(item, channels, row.hidePretitle)
                    // The hard cast always succeeds, because RECORDING is resolved only from
                    // RowItemRecording.
                    RowViewModelType.RECORDING ->
                        contentViewMapper.recordingToContentViewModelForChannels(
                            item as RowItemRecording, channels, PageType.RECORDING, false
                        )
                    RowViewModelType.AGGREGATOR ->
                        aggregatorMapper.mapItem(item)
                    RowViewModelType.PROMOTION ->
                        promotionMapper.map(item)
                    else -> return@mapNotNull null
                } ?: return@mapNotNull null
            )
        }

    /**
     * Season and format items share FORMAT; any class not listed returns null, which mapItems
     * treats as a skip.
     */
    private fun resolveItemType(item: RowItem): RowViewModelType? = when (item) {
        is RowItemTemporada -> RowViewModelType.FORMAT
        is RowItemFormat -> RowViewModelType.FORMAT
        is RowItemEpisode -> RowViewModelType.EPISODE
        is RowItemVideo -> RowViewModelType.VIDEO
        is RowItemRecording -> RowViewModelType.RECORDING
        is RowItemAggregator -> RowViewModelType.AGGREGATOR
        is RowItemPromotion -> RowViewModelType.PROMOTION
        else -> null
    }
}
