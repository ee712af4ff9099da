package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.a3.sgt.databinding.ItemRowTypeRowContinueWatchingBinding
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.a3.sgt.redesign.entity.shared.TicketVO
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType

/**
 * ViewHolder for continue-watching items.
 *
 * Selectable path: the VH only binds checkbox visibility and checked state
 * (no click registration). Image loading and the other bind helpers come from
 * [ItemRowBaseViewHolder]; sizing is applied once via [applyAdjustedSize].
 *
 * @param _binding The inflated [ItemRowTypeRowContinueWatchingBinding].
 * @param _configViewHolder The shared [ConfigViewHolder] passed through from the adapter.
 */
class ItemRowContinueWatchingViewHolder(
    _binding: ItemRowTypeRowContinueWatchingBinding,
    _configViewHolder: ConfigViewHolder,
) : ItemRowBaseViewHolder<ItemRowTypeRowContinueWatchingBinding>(_binding, _configViewHolder) {

    private val binding = _binding

    init {
        // Sizing runs once per holder, not on each bind, because it depends only on the shared
        // config and not on the item. A recycled holder keeps its size across rebinds.
        applyAdjustedSize(binding.layout, binding.ivBase)
    }

    /** Shared content bind used by both [bind] and [bindSelectable]. */
    private fun bindContent(itemRow: ItemRowVO) {
        // A null imageFormat gives a null URL, which still goes through loadImage.
        val imageUrl =
            itemRow.imageFormat?.let { it.getImageForType(ImageType.HORIZONTAL) }

        // Crop mode 2 is the same value the episode and clips holders use.
        loadImage(binding.ivBase, imageUrl, 2)
        bindChannelBadge(binding.customChannelBadge, itemRow.channelProperty)

        // CONTINUEWATCHING_U7D always shows the U7D ticket and ignores itemRow.ticket.
        when (itemRow.type) {
            RowItemTypeVO.CONTINUEWATCHING_U7D -> bindTicket(binding.customTicket, TicketVO.U7D)
            else -> bindTicket(binding.customTicket, itemRow.ticket)
        }

        // The large headline variant follows the config's orientation, not the item.
        bindHeadline(binding.customHeadline, itemRow, isLandscape())
    }

    /** Non-selectable binding (no checkbox path). */
    fun bind(itemRow: ItemRowVO) {
        // This leaves the checkbox untouched, so it keeps the visibility and state from the layout
        // or from the last selectable bind.
        bindContent(itemRow)
    }

    /** Selectable binding: binds content + checkbox visibility and state. */
    fun bindSelectable(itemRow: ItemRowVO, displayCheckbox: Boolean, isSelected: Boolean) {
        bindContent(itemRow)
        bindCheckBox(binding.checkboxSelected, displayCheckbox, isSelected)
    }

    /** Updates only the checkbox state (no image reload). */
    fun bindSelection(displayCheckbox: Boolean, isSelected: Boolean) {
        // Used for selection-only changes. The image, badge, ticket and headline stay as last
        // bound.
        bindCheckBox(binding.checkboxSelected, displayCheckbox, isSelected)
    }

    companion object {
        /**
         * Inflates [ItemRowTypeRowContinueWatchingBinding] and returns a new [ItemRowContinueWatchingViewHolder].
         *
         * @param context Used to obtain the [LayoutInflater].
         * @param parent The parent [ViewGroup] for inflation (not attached).
         * @param configViewHolder Passed through from the adapter to the base constructor.
         */
        fun create(
            context: Context,
            parent: ViewGroup,
            configViewHolder: ConfigViewHolder,
        ): ItemRowContinueWatchingViewHolder {
            val binding =
                ItemRowTypeRowContinueWatchingBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false,
                )
            return ItemRowContinueWatchingViewHolder(binding, configViewHolder)
        }
    }
}
