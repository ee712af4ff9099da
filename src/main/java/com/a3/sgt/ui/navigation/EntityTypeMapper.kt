/*
 * Chooses the navigation detail screen, either from a row item's runtime subtype or from a
 * row-type string. Anything unmatched falls back to DEFAULT_DETAIL. The class holds no state, so
 * its singleton instance can be shared.
 */
package com.a3.sgt.ui.navigation

import com.a3.sgt.data.model.Row
import com.a3.sgt.data.model.RowItem
import com.a3.sgt.data.model.RowItemAggregator
import com.a3.sgt.data.model.RowItemCara
import com.a3.sgt.data.model.RowItemEpisode
import com.a3.sgt.data.model.RowItemFormat
import com.a3.sgt.data.model.RowItemGenre
import com.a3.sgt.data.model.RowItemKeyword
import com.a3.sgt.data.model.RowItemTemporada
import com.a3.sgt.data.model.RowItemVideo

import javax.inject.Singleton

@Singleton
class EntityTypeMapper {
    /**
     * Checks run in order; Temporada and Format map to DEFAULT_DETAIL explicitly, the same result
     * as the fallback.
     */
    fun detailTypeForItem(item: RowItem): Navigator.DetailType =
        when {
            item is RowItemEpisode -> Navigator.DetailType.EPISODE_DETAIL
            item is RowItemVideo -> Navigator.DetailType.CLIP_DETAIL
            item is RowItemAggregator -> Navigator.DetailType.AGGREGATOR_DETAIL
            item is RowItemTemporada || item is RowItemFormat-> Navigator.DetailType.DEFAULT_DETAIL
            item is RowItemCara -> Navigator.DetailType.FACE_DETAIL
            item is RowItemKeyword || item is RowItemGenre -> Navigator.DetailType.TAG_DETAIL
            else -> Navigator.DetailType.DEFAULT_DETAIL
        }

    /**
     * Matches against the toString() of the Row.RowType constants, so a null or unknown string
     * gives DEFAULT_DETAIL.
     */
    fun detailTypeForRowType(itemType: String?): Navigator.DetailType =
        when(itemType){
            Row.RowType.FACES.toString() -> Navigator.DetailType.FACE_DETAIL
            Row.RowType.EPISODE.toString() -> Navigator.DetailType.EPISODE_DETAIL
            Row.RowType.VIDEO.toString() -> Navigator.DetailType.CLIP_DETAIL
            Row.RowType.EDITORIALAGGREGATOR.toString() -> Navigator.DetailType.AGGREGATOR_DETAIL
            else -> Navigator.DetailType.DEFAULT_DETAIL
        }
}
