/*
 * Holds one item of a custom promotion row and binds its image and claim. bindImage picks a
 * horizontal image when the base-class shouldShowTicket() is true and a vertical one otherwise. It
 * then binds the claim for the current orientation, and afterwards clears it again when the item
 * asks for its contents to be hidden.
 */
package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.a3.sgt.databinding.ItemRowTypeRowCustomPromotionBinding
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType

class ItemRowCustomPromotionViewHolder(
    _binding: ItemRowTypeRowCustomPromotionBinding,
    configViewHolder: ConfigViewHolder
) : ItemRowBaseViewHolder<ItemRowTypeRowCustomPromotionBinding>(_binding, configViewHolder) {

    private val binding: ItemRowTypeRowCustomPromotionBinding = _binding

    companion object {

        fun create(
            context: Context,
            parent: ViewGroup,
            configViewHolder: ConfigViewHolder
        ): ItemRowCustomPromotionViewHolder {
            val layoutInflater = LayoutInflater.from(context)
            val binding = ItemRowTypeRowCustomPromotionBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            return ItemRowCustomPromotionViewHolder(binding, configViewHolder)
        }
    }

    /**
     * Null images give a null URL. The third loadImage argument is 9 with a ticket and 8 without.
     */
    fun bindImage(itemRow: ItemRowVO) {
        val urlImage = itemRow.images?.let {
            if (shouldShowTicket()) it.getImageForType(ImageType.HORIZONTAL) else it.getImageForType(
                ImageType.VERTICAL
            )
        }
        loadImage(binding.ivBase, urlImage, if (shouldShowTicket()) 9 else 8)
        // The claim is always bound first, with isLandscape() passed along.
        bindClaim(binding.customClaim, itemRow.claim, isLandscape())

        // Must run after bindClaim, since it only overrides the claim already set.
        clearClaim(itemRow.shouldHideItemRowContents)
    }

    private fun clearClaim(hideClaim: Boolean) {
        // Re-binding with a null claim blanks it out. When hideClaim is false, nothing changes.
        if (hideClaim) bindClaim(binding.customClaim, null, isLandscape())
    }
}
