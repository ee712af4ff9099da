/*
 * Adapts a tab's grid items into typed view holders. getItemViewType turns each item's type into a
 * numeric code, and onBindViewHolder switches on the same codes to call the matching holder's bind
 * method, so the two when blocks must change together. Layout metrics are computed once, when the
 * adapter is built. When the detail screen shows an episode, the item whose contentId equals
 * selectedItemId gets an overlay and no click listener.
 */
package com.a3.sgt.redesign.ui.tabs.grid.adapter

import androidx.recyclerview.widget.RecyclerView

import com.a3.sgt.redesign.entity.detail.ViewDetailType
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.a3.sgt.redesign.entity.row.RowTypeVO
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.ItemRowBaseAdapter
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.AdjustLayoutSizeCalculator
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowAggregatorViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowCustomMosaicViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowEpisodeGridViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowEpisodeViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowFormatViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowLiveViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowLiveWithButtonsViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowU7DViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowVideoViewHolder

/**
 * isPortrait is passed as the calculator's isTablet argument with grid mode switched on, and the
 * calculated layout config goes to the base adapter.
 */
class TabGridAdapter(
        eventPresenter: EventPresenter,
        isPortrait: Boolean,
        private val viewDetailType: ViewDetailType,
        private val selectedItemId: String?
) : ItemRowBaseAdapter(
    eventPresenter,
                AdjustLayoutSizeCalculator(
                    null,
                    null,
                    isTablet = isPortrait,
                    false,
                    isGridEnabled = true
                ).calculate()
) {

    /**
     * True only when the inherited rowType is EPISODE.
     */
    val isEpisodeType: Boolean get() {
        return this.rowType == RowTypeVO.EPISODE
    }

    override fun getItemViewType(position: Int): Int {
        // The code is written into the inherited viewTypeCode field, so a position with no item
        // returns whatever an earlier call set. SEASON shares code 1 with FORMAT, CONTINUEWATCHING
        // shares 2 with EPISODE, and any type not listed gets 15.
        getItemAt(position)?.let { item ->
            viewTypeCode = when (item.type) {
                RowItemTypeVO.FORMAT,
                RowItemTypeVO.SEASON -> 1
                RowItemTypeVO.EPISODE,
                RowItemTypeVO.CONTINUEWATCHING -> 2
                RowItemTypeVO.RECORDING -> 3
                RowItemTypeVO.VIDEO -> 4
                RowItemTypeVO.EDITORIALAGGREGATOR -> 5
                RowItemTypeVO.LIVE_CHANNEL -> 11
                RowItemTypeVO.LIVE -> 12
                else -> 15
            }
        }

        return viewTypeCode
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every cast is a safe cast, so a holder of an unexpected class is left unbound. Positions
        // without an item are hidden instead.
        getItemAt(position)?.let { vo ->
            when (holder.itemViewType) {
                1 -> (holder as? ItemRowFormatViewHolder)?.bind(vo)
                2 -> {
                    // In row mode, episodes use the list holder. Otherwise the grid holder gets
                    // the item's download entry (looked up by contentId), the shared expanded
                    // positions and a callback that toggles expansion, and its overlay then shows
                    // whether this is the current episode.
                    if (config.isModeRow) {
                        (holder as? ItemRowEpisodeViewHolder)?.bind(vo)
                    } else {
                        (holder as? ItemRowEpisodeGridViewHolder)?.bindRow(
                            vo,
                            position,
                            downloads[vo.contentId],
                            eventPresenter,
                            expandedPositions
                        ) { dataExpanded ->
                            toggleExpanded(dataExpanded)
                        }
                        (holder as? ItemRowEpisodeGridViewHolder)?.toggleOverlay(
                            isCurrentEpisode(
                                vo
                            )
                        )
                    }
                }
                3 -> (holder as? ItemRowU7DViewHolder)?.bind(vo)
                4 -> (holder as? ItemRowVideoViewHolder)?.bind(vo)
                5 -> (holder as? ItemRowAggregatorViewHolder)?.bindItem(vo)
                11 -> (holder as? ItemRowLiveViewHolder)?.bind(vo)
                12 -> (holder as? ItemRowLiveWithButtonsViewHolder)?.bind(
                    vo,
                    position,
                    rowMetrics,
                    eventPresenter
                )
                else -> (holder as? ItemRowCustomMosaicViewHolder)?.bindImage(vo)
            }
            // Holders are recycled, so the listener is cleared explicitly. Otherwise a listener
            // left from an earlier bound item would keep the current episode clickable.
            if (isCurrentEpisode(vo)) {
                holder.itemView.setOnClickListener(null)
            } else {
                bindClickListener(holder, position, vo)
            }
        } ?: hideHolder(holder)
    }

    private fun isCurrentEpisode(vo: ItemRowVO): Boolean {
        return viewDetailType == ViewDetailType.EPISODE && selectedItemId == vo.contentId
    }

}
