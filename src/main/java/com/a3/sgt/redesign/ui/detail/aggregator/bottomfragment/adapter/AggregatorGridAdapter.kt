/*
 * Feeds a RecyclerView grid of row items. Each item's RowItemTypeVO picks an integer view type,
 * and that type picks which holder class onCreateViewHolder builds. onBindViewHolder then fills
 * the holder by the same code. The codes returned by getItemViewType must match the branches of
 * the other two methods, where any unmatched code gets the mosaic image holder. Sizes come from an
 * AdjustLayoutSizeCalculator run once in the constructor, with the grid flag passed through, and
 * its result goes to ItemRowBaseAdapter.
 */
package com.a3.sgt.redesign.ui.detail.aggregator.bottomfragment.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.ItemRowBaseAdapter
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.AdjustLayoutSizeCalculator
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowAggregatorViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowCustomMosaicViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowEpisodeViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowFormatViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowLiveViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowLiveWithButtonsViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowU7DViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowVideoViewHolder

/**
 * The calculator gets null for its first two arguments and false for its last two. Only
 * isGridEnabled varies, and calculate() runs once per adapter instance.
 */
class AggregatorGridAdapter(
    eventPresenter: EventPresenter,
    isGridEnabled: Boolean
) : ItemRowBaseAdapter(eventPresenter, AdjustLayoutSizeCalculator(null, null, isGridEnabled, false, false).calculate()) {

    override fun hasDownloadSupport(): Boolean = true

    /**
     * Maps the item's type to a companion code and stores it in the inherited viewTypeCode before
     * returning it. Some item types share a code: SEASON and FORMAT both give 1, so both get
     * ItemRowFormatViewHolder. Any item type not listed gives VIEW_TYPE_IMAGE, 15.
     */
    override fun getItemViewType(position: Int): Int {
        getItemAt(position)?.let { item ->
            viewTypeCode = when (item.type) {
                RowItemTypeVO.CONTINUEWATCHING, RowItemTypeVO.EPISODE -> VIEW_TYPE_EPISODE
                RowItemTypeVO.FORMAT, RowItemTypeVO.SEASON -> VIEW_TYPE_FORMAT
                RowItemTypeVO.RECORDING -> VIEW_TYPE_RECORDING
                RowItemTypeVO.VIDEO -> VIEW_TYPE_VIDEO
                RowItemTypeVO.LIVE_CHANNEL -> VIEW_TYPE_LIVE_CHANNEL
                RowItemTypeVO.LIVE -> VIEW_TYPE_LIVE
                RowItemTypeVO.EDITORIALAGGREGATOR -> VIEW_TYPE_EDITORIALAGGREGATOR
                else -> VIEW_TYPE_IMAGE
            }
        }
        return viewTypeCode
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch uses the holder's own type, holder.itemViewType, not the value last stored in
        // viewTypeCode. Each cast uses as?, so a holder of another class gets no content but still
        // gets its click listener. A null item hides the holder instead.
        getItemAt(position)?.also { item ->
            when (holder.itemViewType) {
                VIEW_TYPE_EDITORIALAGGREGATOR -> (holder as? ItemRowAggregatorViewHolder)?.bindItem(item)
                VIEW_TYPE_FORMAT -> (holder as? ItemRowFormatViewHolder)?.bind(item)
                VIEW_TYPE_EPISODE -> (holder as? ItemRowEpisodeViewHolder)?.bind(item)
                VIEW_TYPE_RECORDING -> (holder as? ItemRowU7DViewHolder)?.bind(item)
                VIEW_TYPE_VIDEO -> (holder as? ItemRowVideoViewHolder)?.bind(item)
                VIEW_TYPE_LIVE_CHANNEL -> (holder as? ItemRowLiveViewHolder)?.bind(item)
                // Only live items get the position, the inherited rowMetrics and the event
                // presenter as well as the item.
                VIEW_TYPE_LIVE -> (holder as? ItemRowLiveWithButtonsViewHolder)?.bind(
                    item,
                    position,
                    rowMetrics,
                    eventPresenter
                )
                else -> (holder as? ItemRowCustomMosaicViewHolder)?.bindImage(item)
            }
            // Runs for every non-null item after content binding, whatever the cast gave.
            bindClickListener(holder, position, item)
        } ?: hideHolder(holder)
    }

    /**
     * The viewType here is a code from getItemViewType, and each holder gets the parent's context
     * and the inherited config. Codes not listed, including 15, build
     * ItemRowCustomMosaicViewHolder, which onBindViewHolder fills with bindImage.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_EDITORIALAGGREGATOR -> ItemRowAggregatorViewHolder.create(parent.context, parent, config)
            VIEW_TYPE_FORMAT -> ItemRowFormatViewHolder.create(parent.context, parent, config)
            VIEW_TYPE_EPISODE -> ItemRowEpisodeViewHolder.create(parent.context, parent, config)
            VIEW_TYPE_RECORDING -> ItemRowU7DViewHolder.create(parent.context, parent, config)
            VIEW_TYPE_VIDEO -> ItemRowVideoViewHolder.create(parent.context, parent, config)
            VIEW_TYPE_LIVE_CHANNEL -> ItemRowLiveViewHolder.create(parent.context, parent, config)
            VIEW_TYPE_LIVE -> ItemRowLiveWithButtonsViewHolder.create(parent.context, parent, config)
            else -> ItemRowCustomMosaicViewHolder.create(parent.context, parent, config)
        }
    }

    /**
     * The codes are not contiguous: 1 to 5, 11, 12 and 15. Each must stay distinct, because
     * RecyclerView pools and reuses holders by this code.
     */
    companion object {
        const val VIEW_TYPE_FORMAT = 1
        const val VIEW_TYPE_EPISODE = 2
        const val VIEW_TYPE_RECORDING = 3
        const val VIEW_TYPE_VIDEO = 4
        const val VIEW_TYPE_EDITORIALAGGREGATOR = 5
        const val VIEW_TYPE_LIVE_CHANNEL = 11
        const val VIEW_TYPE_LIVE = 12
        const val VIEW_TYPE_IMAGE = 15
    }
}
