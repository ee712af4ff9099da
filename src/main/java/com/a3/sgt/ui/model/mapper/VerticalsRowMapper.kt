/*
 * Builds a VerticalsRowViewModel from a data-layer Row, handing each item to the mapper that
 * matches its runtime subtype. toViewModel is the entry point. It takes a row-level type from the
 * row's own type or its first item, and mapItems builds the item list. Items with no matching
 * type, or whose mapper returns null, are dropped. The EPG channel list is passed unchanged to the
 * format, episode and clip mappers.
 */
package com.a3.sgt.ui.model.mapper

import com.a3.sgt.data.model.ChannelResource
import com.a3.sgt.data.model.Row
import com.a3.sgt.data.model.RowItem
import com.a3.sgt.data.model.RowItemAggregator
import com.a3.sgt.data.model.RowItemEpisode
import com.a3.sgt.data.model.RowItemFormat
import com.a3.sgt.data.model.RowItemTemporada
import com.a3.sgt.data.model.RowItemVideo
import com.a3.sgt.ui.model.RowViewModel
import com.a3.sgt.ui.model.VerticalItemViewModel
import com.a3.sgt.ui.model.VerticalsRowViewModel

class VerticalsRowMapper(
    private val rowMapper: RowMapper,
    private val episodeMapper: EpisodeMapper,
    private val clipsMapper: ClipsMapper,
    private val aggregatorMapper: AggregatorMapper,
    private val formatMapper: FormatMapper
) {
    /**
     * Editorial-aggregator rows keep their own type; otherwise only the first item decides, so an
     * episode first gives EPISODE and anything else gives VIDEO. first() throws on an empty
     * itemRows for any other row type.
     */
    private fun resolveRowViewModelType(row: Row): RowViewModel.RowViewModelType =
        if (row.type == Row.RowType.VERTICAL_FORMAT_EDITORIALAGGREGATOR)
            RowViewModel.RowViewModelType.VERTICAL_FORMAT_EDITORIALAGGREGATOR
        else if (row.itemRows.first() is RowItemEpisode)
            RowViewModel.RowViewModelType.EPISODE
        else
            RowViewModel.RowViewModelType.VIDEO

    /**
     * Temporada and Format items share FORMAT; unlisted subtypes such as RowItemCara get null, so
     * mapItems skips them.
     */
    private fun resolveItemViewModelType(item: RowItem): RowViewModel.RowViewModelType? =
        when (item) {
            is RowItemEpisode ->
                RowViewModel.RowViewModelType.EPISODE
            is RowItemVideo ->
                RowViewModel.RowViewModelType.VIDEO
            is RowItemAggregator ->
                RowViewModel.RowViewModelType.AGGREGATOR
            is RowItemTemporada, is RowItemFormat ->
                RowViewModel.RowViewModelType.FORMAT
            else -> null
        }

    /**
     * Keeps itemRows order, but mapNotNull can make the result shorter: three items with one
     * unsupported subtype yield two view models.
     */
    private fun mapItems(row: Row, epgChannels: List<ChannelResource>?): List<VerticalItemViewModel> =
        row.itemRows.mapNotNull { item ->
            resolveItemViewModelType(item)?.let {
                when (it) {
                    RowViewModel.RowViewModelType.FORMAT ->
                        formatMapper.toFormatViewModelForChannels(
                            item,
                            epgChannels,
                            true
                        )

                    // Episodes are always mapped as Row.RowType.EPISODE, whatever the row's own
                    // type is.
                    RowViewModel.RowViewModelType.EPISODE ->
                        episodeMapper.toEpisodeViewModelForChannels(
                            item,
                            epgChannels,
                            Row.RowType.EPISODE,
                            row.hidePretitle
                        )

                    RowViewModel.RowViewModelType.VIDEO ->
                        clipsMapper.toClipsViewModelForChannels(
                            item,
                            epgChannels,
                            row.hidePretitle
                        )

                    RowViewModel.RowViewModelType.AGGREGATOR ->
                        aggregatorMapper.mapItem(item)

                    else -> null
                }?.let { viewModel -> VerticalItemViewModel(it, viewModel) }
            }
        }


    /**
     * resolveRowViewModelType is evaluated before mapItems, so an empty non-aggregator row fails
     * before any item is mapped.
     */
    fun toViewModel(row: Row, epgChannels: List<ChannelResource>?) =
        VerticalsRowViewModel(
            row.title,
            row.href,
            resolveRowViewModelType(row),
            row.hideTitle,
            rowMapper.toRowSizeViewModelType(row.rowSize),
            mapItems(row, epgChannels),
            row.rowSize,
            row.type,
            row.hasUseHideTextItemRow
        )

}
