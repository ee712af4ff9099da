/*
 * A RecyclerView adapter that reuses ItemRowBaseAdapter for every row except view type 2. For that
 * type it creates and binds its own ItemRowEpisodeGridNoExpandViewHolder, giving it the download
 * state found for the item. The layout config for all holders is computed once, at construction,
 * from the tablet flag.
 */
package com.a3.sgt.redesign.ui.distributive.grid.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.redesign.entity.download.DownloadViewVO
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.ItemRowBaseAdapter
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.AdjustLayoutSizeCalculator
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowEpisodeGridNoExpandViewHolder

/**
 * The config is calculated once, here, and handed to the base adapter, which exposes it as config
 * for the holders created in onCreateViewHolder.
 */
class DistributiveAdapter(
    eventPresenter: EventPresenter,
    isTablet: Boolean
) : ItemRowBaseAdapter(
    eventPresenter,
    AdjustLayoutSizeCalculator(null, null, isTablet, false, true).calculate()
) {
    override fun getItemViewType(position: Int): Int {
        val vo = getItemAt(position)
        if (vo != null) {
            getRowType()
            vo.type
            // The view type is decided by the base adapter and stored in viewTypeCode.
            viewTypeCode = super.getItemViewType(position)
        }
        // For a null item, nothing is recomputed, so this returns the value stored for the last
        // position that had an item.
        return viewTypeCode
    }

    /**
     * Type 2 is bound here with the entry from downloads keyed by contentId. The safe cast means a
     * holder of another class is simply left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vo = getItemAt(position)
        if (vo != null) {
            when (holder.itemViewType) {
                // Episode grid without expansion
                2 -> {
                    (holder as? ItemRowEpisodeGridNoExpandViewHolder)?.bind(
                        vo,
                        position,
                        downloads[vo.contentId] as DownloadViewVO?,
                        eventPresenter
                    )
                }
                else -> super.onBindViewHolder(holder, position)
            }
            // Runs after both branches, so every non-null item gets a click listener whichever
            // holder bound it.
            bindClickListener(holder, position, vo)
        } else {
            // Positions with no item are hidden and get no click listener.
            hideHolder(holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Passes the base adapter's config, so grid cells use the sizes computed in the
            // constructor.
            2 ->
                ItemRowEpisodeGridNoExpandViewHolder.create(parent.context, parent, config)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
