/*
 * Binds one series episode or clip content item. Its size is set once, when the holder is built,
 * from the shared config. Each bind then loads a horizontal image with crop mode 2, sets the
 * channel badge, and shows or hides the title. The companion create inflates the layout without
 * attaching it and passes it, with the shared config, to the constructor.
 */
package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.databinding.ItemRowTypeRowCustomEpisodeAndClipsContentBinding
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType

/**
 * ViewHolder for select Series episodes and clips content view type
 *
 * @param _binding The inflated bindings for the item.
 * @param _configViewHolder The shared [ConfigViewHolder] passed through from the adapter.
 */
class ItemRowCustomEpisodeAndClipsContentViewHolder(
    _binding: ItemRowTypeRowCustomEpisodeAndClipsContentBinding,
    _configViewHolder: ConfigViewHolder,
) : ItemRowBaseViewHolder<ItemRowTypeRowCustomEpisodeAndClipsContentBinding>(_binding, _configViewHolder) {

    private val binding = _binding

    /**
     * Sizing runs once per holder rather than on every bind, because it depends only on the shared
     * config. In row mode the layout gets fixed pixel dimensions; otherwise the image gets an
     * aspect ratio.
     */
    init {
        applyAdjustedSize(binding.layout, binding.ivBase)
    }

    private fun bindTitle(itemRow: ItemRowVO) {
        // Visibility is reset on every bind, so a recycled holder whose title was hidden for an
        // earlier item shows it again.
        binding.title.visibility = View.VISIBLE
        binding.title.text = itemRow.title
    }

    fun bind(itemRow: ItemRowVO) {
        // When images is null the URL is null, and it is still passed to loadImage.
        val imageUrl =
            itemRow.images?.let { it.getImageForType(ImageType.HORIZONTAL) }

        loadImage(binding.ivBase, imageUrl, 2)
        bindChannelBadge(binding.customChannelBadge, itemRow.channelProperty)
        bindTitle(itemRow)
        // This must run after bindTitle, which has just made the title visible. A false flag
        // leaves the title shown.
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
        ): ItemRowCustomEpisodeAndClipsContentViewHolder {
            val binding =
                ItemRowTypeRowCustomEpisodeAndClipsContentBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false,
                )
            return ItemRowCustomEpisodeAndClipsContentViewHolder(binding, configViewHolder)
        }
    }
}
