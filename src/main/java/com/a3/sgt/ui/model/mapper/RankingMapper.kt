/*
 * Converts a Row into a RankingRowViewModel whose items come from every element of itemRows, not
 * only the first. Each item is first classified into a RowViewModelType, and that type then picks
 * the mapper that builds it. Unhandled item classes, and items whose mapper returns null, are
 * dropped. The resulting list can therefore be shorter than itemRows, or empty, but it is never
 * null.
 */
package com.a3.sgt.ui.model.mapper

import com.a3.sgt.data.model.ChannelResource
import com.a3.sgt.data.model.PageType
import com.a3.sgt.data.model.Row
import com.a3.sgt.data.model.RowItemAggregator
import com.a3.sgt.data.model.RowItemFormat
import com.a3.sgt.data.model.RowItemRecording
import com.a3.sgt.data.model.RowItemTemporada
import com.a3.sgt.ui.model.RankingItemViewModel
import com.a3.sgt.ui.model.RankingRowViewModel
import com.a3.sgt.ui.model.RowViewModel

class RankingMapper(
    private val rowMapper: RowMapper,
    private val formatMapper: FormatMapper,
    private val contentViewMapper: ContentViewMapper,
    private val aggregatorMapper: AggregatorMapper
) {

    private fun buildItems(
        row: Row,
        allChannels: List<ChannelResource>?
    ): List<RankingItemViewModel> {
        // Classification and mapping are two steps. Temporada and Format both become FORMAT. For
        // example, items [Format, Episode, Recording] give two entries, FORMAT then RECORDING,
        // because Episode has no branch and yields null.
        return row.itemRows.mapNotNull { item ->
            when (
                item) {
                is RowItemTemporada -> RowViewModel.RowViewModelType.FORMAT
                is RowItemRecording -> RowViewModel.RowViewModelType.RECORDING
                is RowItemFormat -> RowViewModel.RowViewModelType.FORMAT
                is RowItemAggregator -> RowViewModel.RowViewModelType.AGGREGATOR
                else -> null
            }?.let { rowViewModelType ->
                when (rowViewModelType) {
                    RowViewModel.RowViewModelType.FORMAT -> formatMapper.toFormatViewModelForChannels(
                        item,
                        allChannels,
                        false
                    )
                    // RECORDING is only produced for RowItemRecording above, so the cast matches
                    // the classification step. A null channel list becomes empty here.
                    RowViewModel.RowViewModelType.RECORDING -> contentViewMapper.recordingToContentViewModelForChannels(
                        item as RowItemRecording,
                        allChannels.orEmpty(),
                        PageType.RECORDING,
                        false
                    )
                    // A null from mapItem drops this item from the ranking, so later items move up
                    // one position.
                    RowViewModel.RowViewModelType.AGGREGATOR -> aggregatorMapper.mapItem(
                        item
                    )
                    else -> null
                }?.let {
                    (RankingItemViewModel(rowViewModelType, it))
                }
            }
        }
    }

    /**
     * Unlike PremiereMapper, image, claim and the raw size and type are not carried over.
     */
    fun toViewModel(
        row: Row,
        allChannels: List<ChannelResource>?
    ) =
        RankingRowViewModel(
            title = row.title,
            href = row.href,
            pageType = rowMapper.toRowViewModelType(row.type),
            hideTitle = row.hideTitle,
            rowSize = rowMapper.toRowSizeViewModelType(row.rowSize),
            itemsRow = buildItems(
                row,
                allChannels
            ),
            hasUseHideTextItemRow = row.hasUseHideTextItemRow
        )
}
