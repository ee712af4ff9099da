/*
 * Turns a Row into a PremiereRowViewModel by copying the row's fields and building at most one
 * premiere item from the row's first item. The concrete type of that first item decides which
 * injected mapper converts it and which RowViewModelType tag the item gets. An empty row, or one
 * whose first item has no matching case, gets null items. toViewModel is the public entry point
 * and calls buildItems once per row.
 */
package com.a3.sgt.ui.model.mapper

import com.a3.sgt.data.model.ChannelResource
import com.a3.sgt.data.model.PageType
import com.a3.sgt.data.model.Row
import com.a3.sgt.data.model.RowItemAggregator
import com.a3.sgt.data.model.RowItemEpisode
import com.a3.sgt.data.model.RowItemFormat
import com.a3.sgt.data.model.RowItemRecording
import com.a3.sgt.data.model.RowItemTemporada
import com.a3.sgt.data.model.RowItemVideo
import com.a3.sgt.ui.model.PremiereItemViewModel
import com.a3.sgt.ui.model.PremiereRowViewModel
import com.a3.sgt.ui.model.RowViewModel

/**
 * Holds one mapper per kind of item, plus rowMapper, which converts the row-level type and size.
 */
class PremiereMapper(
    private val rowMapper: RowMapper,
    private val formatMapper: FormatMapper,
    private val episodeMapper: EpisodeMapper,
    private val clipsMapper: ClipsMapper,
    private val contentViewMapper: ContentViewMapper,
    private val aggregatorMapper: AggregatorMapper
) {

    /**
     * Only the first entry of itemRows is checked, so any later entries are dropped and the list
     * never has more than one element.
     */
    private fun buildItems(
        row: Row,
        allChannels: List<ChannelResource>?
    ): List<PremiereItemViewModel>? {
        // firstOrNull sends an empty itemRows to the else branch, so the later first() calls
        // cannot throw.
        val item = row.itemRows.firstOrNull()
        return when {
            // Seasons and formats go through the same conversion and are both tagged FORMAT.
            item is RowItemTemporada || item is RowItemFormat -> listOf(
                PremiereItemViewModel(
                    RowViewModel.RowViewModelType.FORMAT,
                    formatMapper.toFormatViewModelForChannels(row.itemRows.first(), allChannels, false)
                )
            )
            item is RowItemEpisode -> listOf(
                PremiereItemViewModel(
                    RowViewModel.RowViewModelType.EPISODE,
                    episodeMapper.toEpisodeViewModelForChannels(
                        row.itemRows.first(),
                        allChannels,
                        Row.RowType.EPISODE,
                        row.hidePretitle
                    )
                )
            )
            item is RowItemVideo -> listOf(
                PremiereItemViewModel(
                    RowViewModel.RowViewModelType.VIDEO,
                    clipsMapper.toClipsViewModelForChannels(
                        row.itemRows.first(),
                        allChannels,
                        row.hidePretitle
                    )
                )
            )
            // The recording mapper gets a non-null list: orEmpty turns a null allChannels into an
            // empty list. The cast holds because this branch has already checked the type.
            item is RowItemRecording -> listOf(
                PremiereItemViewModel(
                    RowViewModel.RowViewModelType.RECORDING,
                    contentViewMapper.recordingToContentViewModelForChannels(
                        row.itemRows.first() as RowItemRecording, allChannels.orEmpty(), PageType.RECORDING, false
                    )
                )
            )
            // If mapItem returns null, buildItems returns null, not an empty list.
            item is RowItemAggregator -> aggregatorMapper.mapItem(row.itemRows.first())
                ?.let { aggregatorItemViewModel ->
                    listOf(
                        PremiereItemViewModel(
                            RowViewModel.RowViewModelType.AGGREGATOR,
                            aggregatorItemViewModel
                        )
                    )
                }
            else -> null
        }
    }

    /**
     * pageType and rowSize are converted through rowMapper, while rowType and rowSizeType keep the
     * raw row values.
     */
    fun toViewModel(
        row: Row,
        allChannels: List<ChannelResource>?
    ) =
        PremiereRowViewModel(
            title = row.title,
            href = row.href,
            pageType = rowMapper.toRowViewModelType(row.type),
            image = row.image,
            hideTile = row.hideTitle,
            rowSize = rowMapper.toRowSizeViewModelType(row.rowSize),
            claim = row.claim,
            itemsRow = buildItems(row, allChannels),
            rowSizeType = row.rowSize,
            rowType = row.type,
            hasUseHideTextItemRow = row.hasUseHideTextItemRow
        )
}
