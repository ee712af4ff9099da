/*
 * Turns an INFO row into an InfoRowViewModel. map copies the row's display fields, asks RowMapper
 * for the page and size types, and takes the see-more type from the first item. It then converts
 * each item through the format, episode, clips or content-view mapper, chosen by the item's
 * runtime class. An item is left out when its class is not listed or its mapper returns null, so
 * the item list can be shorter than row.itemRows.
 */
package com.a3.sgt.ui.model.mapper

import com.a3.sgt.data.model.ChannelResource
import com.a3.sgt.data.model.PageType
import com.a3.sgt.data.model.Row
import com.a3.sgt.data.model.RowItem
import com.a3.sgt.data.model.RowItemEpisode
import com.a3.sgt.data.model.RowItemFormat
import com.a3.sgt.data.model.RowItemRecording
import com.a3.sgt.data.model.RowItemTemporada
import com.a3.sgt.data.model.RowItemVideo
import com.a3.sgt.ui.model.InfoItemViewModel
import com.a3.sgt.ui.model.InfoRowViewModel
import com.a3.sgt.ui.model.RowViewModel.RowViewModelType

/**
 * Mapea un [Row] de tipo INFO a [InfoRowViewModel].
 *
 * El tipo de cada ítem hijo se resuelve a partir de la clase de su itemRow.
 */
class InfoRowMapper(
    private val rowMapper: RowMapper,
    private val formatMapper: FormatMapper,
    private val episodeMapper: EpisodeMapper,
    private val clipsMapper: ClipsMapper,
    private val contentViewMapper: ContentViewMapper,
) {

    /**
     * rowSize holds RowMapper's converted value, while rowSizeType and rowType keep the raw row
     * values, so the view model carries both forms.
     */
    fun map(row: Row, channels: List<ChannelResource>): InfoRowViewModel =
        InfoRowViewModel(
            title = row.title,
            subtitle = row.subtitle,
            description = row.description,
            href = row.href,
            image = row.image,
            pageType = rowMapper.toRowViewModelType(row.type),
            rowSize = rowMapper.toRowSizeViewModelType(row.rowSize),
            rowSizeType = row.rowSize,
            rowType = row.type,
            hideTitle = row.hideTitle,
            rowTypeForSeeMore = resolveRowType(row),
            itemsRow = mapItems(row, channels),
            hasUseHideTextItemRow = row.hasUseHideTextItemRow
        )

    // ── Resolución dinámica del tipo ──────────────────────────────────────────

    private fun resolveRowType(row: Row): RowViewModelType {
        // El tipo de la fila se deduce de su primer ítem; sin ítems se usa FORMAT
        val itemRow = row.itemRows.firstOrNull()
        // Only the first item decides. For example, a row that starts with a RowItemRecording gets
        // U7D here, even though resolveItemType gives that same item RECORDING. An empty row or an
        // unlisted first class falls back to FORMAT.
        return when (itemRow) {
            is RowItemTemporada -> RowViewModelType.FORMAT
            is RowItemFormat -> RowViewModelType.FORMAT
            is RowItemEpisode -> RowViewModelType.EPISODE
            is RowItemVideo -> RowViewModelType.VIDEO
            is RowItemRecording -> RowViewModelType.U7D
            else -> RowViewModelType.FORMAT
        }
    }

    private fun mapItems(row: Row, channels: List<ChannelResource>): List<InfoItemViewModel> {
        // Format and season items are mapped with the vertical flag set to false, and episode and
        // video items take the row's hidePretitle.
        return row.itemRows.mapNotNull { itemRow ->
            val vm = when (itemRow) {
                is RowItemFormat, is RowItemTemporada ->
                    formatMapper.toFormatViewModelForChannels(itemRow, channels, false)
                is RowItemEpisode ->
                    episodeMapper.toEpisodeViewModelForChannels(
                        itemRow, channels, Row.RowType.EPISODE, row.hidePretitle
                    )
                is RowItemVideo ->
                    clipsMapper.toClipsViewModelForChannels(itemRow, channels, row.hidePretitle)
                is RowItemRecording ->
                    contentViewMapper.recordingToContentViewModelForChannels(
                        itemRow, channels, PageType.RECORDING, false
                    )
                else -> null
            }
            vm?.let {
                // The !! cannot fail: vm is non-null only when itemRow matched one of the four
                // mapped classes, and resolveItemType returns a type for each of them.
                InfoItemViewModel(type = resolveItemType(itemRow)!!, value = it)
            }
        }
    }

    /**
     * Format and season items both map to FORMAT, matching the single branch that sends them to
     * formatMapper.
     */
    private fun resolveItemType(itemRow: RowItem): RowViewModelType? = when (itemRow) {
        is RowItemFormat -> RowViewModelType.FORMAT
        is RowItemTemporada -> RowViewModelType.FORMAT
        is RowItemEpisode -> RowViewModelType.EPISODE
        is RowItemVideo -> RowViewModelType.VIDEO
        is RowItemRecording -> RowViewModelType.RECORDING
        else -> null
    }
}
