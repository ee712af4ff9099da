/*
 * Holds one tile of a custom mosaic row and loads its image. The base-class applyAdjustedSize runs
 * once, when the holder is constructed, on the container and image views. bindImage chooses the
 * image orientation from isLandscape() each time it is called.
 */
package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.a3.sgt.databinding.ItemRowTypeRowCustomMosaicBinding
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType

class ItemRowCustomMosaicViewHolder(
    _binding: ItemRowTypeRowCustomMosaicBinding,
    configViewHolder: ConfigViewHolder
) : ItemRowBaseViewHolder<ItemRowTypeRowCustomMosaicBinding>(_binding, configViewHolder) {

    private val binding: ItemRowTypeRowCustomMosaicBinding = _binding

    /**
     * Sizing happens in init, so it runs once per holder rather than on every bind.
     */
    init {
        applyAdjustedSize(binding.container, binding.ivBase)
    }

    companion object {
        fun create(
            context: Context,
            parent: ViewGroup,
            configViewHolder: ConfigViewHolder
        ): ItemRowCustomMosaicViewHolder {
            val layoutInflater = LayoutInflater.from(context)
            val binding = ItemRowTypeRowCustomMosaicBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            return ItemRowCustomMosaicViewHolder(binding, configViewHolder)
        }
    }

    fun bindImage(itemRow: ItemRowVO) {
        // Landscape picks the VERTICAL image, otherwise HORIZONTAL. Null images give a null URL.
        val urlImage = itemRow.images?.let {
            if (isLandscape()) it.getImageForType(ImageType.VERTICAL) else it.getImageForType(
                ImageType.HORIZONTAL
            )
        }

        // The third argument follows the same test: 3 in landscape, 2 otherwise.
        loadImage(
            binding.ivBase,
            urlImage,
            if (isLandscape()) 3 else 2
        )
    }
}
