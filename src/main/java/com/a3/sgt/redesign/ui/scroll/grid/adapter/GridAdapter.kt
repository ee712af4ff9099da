/*
 * Turns a list of row items into grid cells of a RecyclerView by picking a view type id per item,
 * creating a holder for that id and binding the item into it. getItemViewType stores the chosen id
 * through setViewType and returns it through getViewType. onCreateViewHolder builds the episode
 * holder itself and leaves every other id to the base adapter. onBindViewHolder casts the holder
 * back by its type and passes it the item.
 */
package com.a3.sgt.redesign.ui.scroll.grid.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.a3.sgt.redesign.entity.download.DownloadViewVO
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.ItemRowBaseAdapter
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.AdjustLayoutSizeCalculator
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowAggregatorViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowCustomMosaicViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowEpisodeGridNoExpandViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowFormatViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowLiveViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowPromotionViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowU7DViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowVideoViewHolder

/**
 * The withoutPadding flag is used only to compute the layout size here, once, before it is handed
 * to the base adapter.
 */
class GridAdapter(
    eventPresenter: EventPresenter,
    withoutPadding: Boolean
) : ItemRowBaseAdapter(eventPresenter, AdjustLayoutSizeCalculator(null, null, withoutPadding, false).calculate()) {

    // Maps each row item type to the view type id used to pick its view holder
    override fun getItemViewType(position: Int): Int {
        // When no item exists at this position, nothing is stored and getViewType returns whatever
        // id an earlier call left behind.
        getRowItem(position)?.let {
            // For example, a RECORDING item yields 3 and is later bound as ItemRowU7DViewHolder,
            // while any unlisted type yields 13 and lands in the mosaic branch of
            // onBindViewHolder.
            when(it.getRowItemType()){
                RowItemTypeVO.LIVE_CHANNEL,
                RowItemTypeVO.LIVE -> setViewType(11)
                RowItemTypeVO.FORMAT,
                RowItemTypeVO.SEASON -> setViewType(1)
                RowItemTypeVO.EPISODE,
                RowItemTypeVO.CONTINUEWATCHING-> setViewType(2)
                RowItemTypeVO.RECORDING-> setViewType(3)
                RowItemTypeVO.VIDEO-> setViewType(4)
                RowItemTypeVO.EDITORIALAGGREGATOR-> setViewType(5)
                RowItemTypeVO.PROMOTION-> setViewType(10)
                else -> setViewType(13)
            }
        }
        return getViewType()
    }

    /**
     * Branches on viewHolder's own view type, not on the value last stored by setViewType.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // When the position has no item, only onEmptyItem receives the holder and no bind branch
        // runs.
        getRowItem(position)?.also { item ->
            when(viewHolder.itemViewType) {
                1 -> {
                    // Safe casts here and below mean a holder of an unexpected class is simply
                    // left unbound rather than throwing.
                    val formatHolder = viewHolder as? ItemRowFormatViewHolder
                    formatHolder?.bind(item)
                }
                10 -> {
                    val promotionHolder = viewHolder as? ItemRowPromotionViewHolder
                    promotionHolder?.bind(item)
                }
                11 -> {
                    val liveHolder = viewHolder as? ItemRowLiveViewHolder
                    liveHolder?.bind(item)
                }
                5 -> {
                    val editorialHolder = viewHolder as? ItemRowAggregatorViewHolder
                    editorialHolder?.bind(item)
                }
                4 -> {
                    val videoHolder = viewHolder as? ItemRowVideoViewHolder
                    videoHolder?.bind(item)
                }
                3 -> {
                    val u7dHolder = viewHolder as? ItemRowU7DViewHolder
                    u7dHolder?.bind(item)
                }
                2 -> {
                    val episodeHolder = viewHolder as? ItemRowEpisodeGridNoExpandViewHolder
                    // Besides the item, the episode holder gets its position, the getDownloads()
                    // entry keyed by the item's content id, cast to a nullable DownloadViewVO, and
                    // the episode config.
                    episodeHolder?.bindEpisode(item, position, getDownloads()[item.getContentId()] as DownloadViewVO?, getEpisodeConfig())
                }
                else -> {
                    val mosaicHolder = viewHolder as? ItemRowCustomMosaicViewHolder
                    mosaicHolder?.bind(item)
                }
            }
            // Runs after every branch, even when the cast failed and nothing was bound.
            onItemBound(viewHolder, position, item)
        } ?: onEmptyItem(viewHolder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (type){
            // Only id 2, used for both EPISODE and CONTINUEWATCHING, is built here, sized by
            // getLayoutSize().
            2 -> {
                ItemRowEpisodeGridNoExpandViewHolder.create(
                    parent.context, parent, getLayoutSize()
                )
            }
            else -> {
                // All other ids, including 13, are created by the base adapter.
                super.onCreateViewHolder(parent, type)
            }
        }
    }
}
