/*
 * Binds an aggregator tile in a row. The init block sizes the layout and image once through the
 * base class. bindItem loads an image that depends on orientation and binds the claim. The claim
 * is cleared when the config does not show item info or when the item asks for its contents to be
 * hidden.
 */
package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.a3.sgt.databinding.ItemRowTypeRowAggregatorBinding
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType

class ItemRowAggregatorViewHolder(
    private val binding: ItemRowTypeRowAggregatorBinding,
    private val configViewHolder: ConfigViewHolder
) : ItemRowBaseViewHolder<ItemRowTypeRowAggregatorBinding>(binding, configViewHolder) {

    /**
     * Runs once per holder, because the size depends only on the base class's configuration and
     * not on the bound item.
     */
    init {
        applyAdjustedSize(
            layout = binding.layout,
            image = binding.ivBase
        )
    }

    /**
     * Landscape uses the vertical image with crop mode 3, and portrait uses the horizontal image
     * with crop mode 2.
     */
    fun bindItem(itemRow: ItemRowVO) {
        loadImage(
            imageView = binding.ivBase,
            imageUrl = itemRow.images?.getImageForType(if (isLandscape()) ImageType.VERTICAL else ImageType.HORIZONTAL),
            cropMode = if (isLandscape()) 3 else 2
        )

        if (configViewHolder.mustShowInfoOnItem) {
            bindClaim(binding.customClaim, itemRow.claim, isLandscape())
        } else {
            bindClaim(binding.customClaim, null, isLandscape())
        }
        // Runs after the claim is bound, so hiding overrides a claim that was just shown.
        updateClaimVisibility(itemRow.shouldHideItemRowContents)
    }

    private fun updateClaimVisibility(hide: Boolean) {
        if (hide) {
            bindClaim(binding.customClaim, null, isLandscape())
        }
    }

    companion object {
        /**
         * Inflates without attaching, as the RecyclerView attaches the item itself.
         */
        fun create(context: Context, parent: ViewGroup, configViewHolder: ConfigViewHolder): ItemRowAggregatorViewHolder {
            val binding = ItemRowTypeRowAggregatorBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return ItemRowAggregatorViewHolder(binding, configViewHolder)
        }
    }
}
