/*
 * Binds the header item of a series episodes and clips selection. Each bind loads a horizontal
 * image with crop mode 2, sets the channel badge and the item's own ticket, and then shows or
 * hides the title. Unlike the content holder it never calls applyAdjustedSize, so its size comes
 * only from the inflated layout.
 */
package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.databinding.ItemRowTypeRowCustomEpisodeAndClipsHeaderBinding
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType

/**
 * ViewHolder for select Series episodes and clips header view type
 *
 * @param _binding The inflated bindings for the item.
 * @param _configViewHolder The shared [ConfigViewHolder] passed through from the adapter.
 */
class ItemRowCustomEpisodeAndClipsHeaderViewHolder(
    _binding: ItemRowTypeRowCustomEpisodeAndClipsHeaderBinding,
    _configViewHolder: ConfigViewHolder,
) : ItemRowBaseViewHolder<ItemRowTypeRowCustomEpisodeAndClipsHeaderBinding>(_binding, _configViewHolder) {

    private val binding = _binding

    private fun bindTitle(itemRow: ItemRowVO) {
        // The title is made visible again on each bind, so a recycled holder does not keep a title
        // hidden for an earlier item.
        binding.title.visibility = View.VISIBLE
        binding.title.text = itemRow.title
    }

    fun bind(itemRow: ItemRowVO) {
        val imageUrl =
            itemRow.images?.let { it.getImageForType(ImageType.HORIZONTAL) }

        loadImage(binding.ivBase, imageUrl, 2)
        bindChannelBadge(binding.customChannelBadge, itemRow.channelProperty)
        // The item's ticket is passed through unchanged, null included; no ticket is chosen from
        // the item type here.
        bindTicket(binding.customTicket, itemRow.ticket)
        bindTitle(itemRow)
        // This call must follow bindTitle; if it came first, bindTitle would make the title
        // visible again.
        hideTitle(itemRow.shouldHideItemRowContents)
    }

    protected open fun hideTitle(shouldHideTitle: Boolean) {
        if (shouldHideTitle) {
            binding.title.visibility = View.GONE
        }
    }

    companion object {
        fun create(
            context: Context,
            parent: ViewGroup,
            configViewHolder: ConfigViewHolder,
        ): ItemRowCustomEpisodeAndClipsHeaderViewHolder {
            // The view is inflated without attaching it to the parent, so the RecyclerView can add
            // the view itself later.
            val binding =
                ItemRowTypeRowCustomEpisodeAndClipsHeaderBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false,
                )
            return ItemRowCustomEpisodeAndClipsHeaderViewHolder(binding, configViewHolder)
        }
    }
}
