/*
 * Shows row items in a RecyclerView, giving continue-watching and episode items a vertical compact
 * holder and all other items the base adapter's holder. getItemViewType picks a code for each
 * item. onCreateViewHolder builds the compact holder for code 0 and hands every other code to the
 * base adapter. onBindViewHolder binds according to the holder's type and passes the detail type,
 * episode id and section name to compact holders. On an episode screen, the row for the episode
 * being shown gets no click listener.
 */
package com.a3.sgt.redesign.ui.tabs.compact.adapter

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

/**
 * Layout sizes are calculated once, at construction, from isGridEnabled and handed to the base
 * adapter.
 */
class TabGridVerticalCompactAdapter(
    eventPresenter: EventPresenter,
    isGridEnabled: Boolean,
    private val viewDetailType: ViewDetailType,
    private val episodeId: String?,
    private val sectionName: String?
) : ItemRowBaseAdapter(
    eventPresenter, AdjustLayoutSizeCalculator(
        null,
        null,
        isGridEnabled,
        false,
        true
    ).calculate()
) {
    companion object {}

    override fun getItemViewType(position: Int): Int {
        val item = getItemAt(position)
        // viewTypeCode is inherited from the base adapter. When the item is null this block is
        // skipped, so the method returns whatever code the previous call stored.
        item?.let {
            // 0: vertical compact holder; 15: mosaic holder created by the base adapter
            viewTypeCode = if (it.type == RowItemTypeVO.CONTINUEWATCHING || it.type == RowItemTypeVO.EPISODE)
                0
            else 15
        }
        return viewTypeCode
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = if (viewType == 0) {
        ItemRowCustomVerticalCompactViewHolder.create(
            parent.context,
            parent,
            config
        )
    } else {
        // Any code other than 0, including 15, is created by the base adapter.
        super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItemAt(position)
        if (item != null) {
            // Binding follows the holder's actual type rather than the item's type. The as? casts
            // skip binding when the holder is of an unexpected class.
            if (holder.itemViewType == 0) {
                (holder as? ItemRowCustomVerticalCompactViewHolder)?.bind(
                    item,
                    viewDetailType,
                    episodeId,
                    sectionName
                )
            } else {
                (holder as? ItemRowCustomMosaicViewHolder)?.bindImage(item)
            }
            // Holders are recycled, so the listener has to be cleared explicitly. Otherwise a
            // holder that was earlier bound to another item would keep a working click listener.
            if (isCurrentEpisode(item)) {
                holder.itemView.setOnClickListener(null)
            } else {
                bindClickListener(holder, position, item)
            }
        } else {
            // A null item hides the holder instead of binding it.
            hideHolder(holder)
        }
    }

    /**
     * Example: on an EPISODE screen with episodeId "abc", an item whose contentId is "abc" is
     * current. On a FORMAT screen no item is current, whatever its id.
     */
    private fun isCurrentEpisode(item: ItemRowVO): Boolean =
        viewDetailType == ViewDetailType.EPISODE && episodeId == item.contentId
}
