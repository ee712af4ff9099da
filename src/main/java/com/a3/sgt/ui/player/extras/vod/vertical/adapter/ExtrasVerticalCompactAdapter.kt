/*
 * Shows a vertical compact list of extras rows: episode and continue-watching items get a compact
 * view holder (type 0), and every other type falls back to the base adapter's mosaic holder.
 * getItemViewType picks the type, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills it and wires clicks to the stored listener. In an episode detail view,
 * the item matching the selected episode gets no click handler, and positions without an item are
 * hidden.
 */
package com.a3.sgt.ui.player.extras.vod.vertical.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.redesign.entity.detail.ViewDetailType
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.ItemRowBaseAdapter
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.AdjustLayoutSizeCalculator
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowCustomMosaicViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowCustomVerticalCompactViewHolder
import com.conviva.instrumentation.tracker.ViewInstrumentation

/**
 * The layout size calculation runs once at construction from isTablet, and its result is handed to
 * the base adapter.
 */
class ExtrasVerticalCompactAdapter(
    eventPresenter: EventPresenter,
    isTablet: Boolean,
    private val viewDetailType: ViewDetailType,
    private val selectedEpisodeId: String?
) : ItemRowBaseAdapter(
    eventPresenter,
    AdjustLayoutSizeCalculator(null, null, isTablet, false, true).calculate()
) {
    private var onItemClickListener: ((ItemRowVO) -> Unit)? = null

    /**
     * The click lambda reads this field when the click happens, so changing or clearing the
     * listener takes effect on already bound rows without rebinding.
     */
    fun setOnItemClickListener(onItemClickListener: ((ItemRowVO) -> Unit)?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * This also stores the result in viewTypeCode. If the item
     * is null, the previous value is returned unchanged.
     */
    override fun getItemViewType(position: Int): Int {
        getItemAt(position)?.let {
            // 0: vertical compact episode row, 15: mosaic row handled by the base adapter
            viewTypeCode = when (it.type) {
                RowItemTypeVO.EPISODE -> 0
                RowItemTypeVO.CONTINUEWATCHING -> 0
                else -> 15
            }
        }
        return viewTypeCode
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch checks the holder's own type, not the shared viewTypeCode. With the as?
        // casts, a holder of the other class is skipped without binding.
        getItemAt(position)?.let { item ->
            if (holder.itemViewType == 0) {
                (holder as? ItemRowCustomVerticalCompactViewHolder)?.bind(
                    itemRow = item,
                    viewDetailType = viewDetailType,
                    contentId = selectedEpisodeId,
                    formatId = null
                )
            } else {
                (holder as? ItemRowCustomMosaicViewHolder)?.bindImage(item)
            }
            // The listener is cleared explicitly because holders are recycled, so a holder that
            // showed a clickable item before would otherwise keep that item's handler.
            if (isSelectedEpisode(item)) {
                holder.itemView.setOnClickListener(null)
            } else {
                holder.itemView.setOnClickListener {
                    ViewInstrumentation.trackClick(it)
                    onItemClickListener?.invoke(item)
                }
            }
        } ?: hideHolder(holder)
    }

    /**
     * Only type 0 is built here; 15 and any other value go to the base adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) {
            ItemRowCustomVerticalCompactViewHolder.create(
                context = parent.context,
                parent = parent,
                configViewHolder = config
            )
        } else {
            super.onCreateViewHolder(parent, viewType)
        }

    /**
     * Outside an episode detail view this is always false, so every item stays clickable.
     */
    private fun isSelectedEpisode(item: ItemRowVO): Boolean =
        viewDetailType == ViewDetailType.EPISODE &&
            selectedEpisodeId == item.contentId

    companion object
}
