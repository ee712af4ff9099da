/*
 * Square format item holder: sizing runs once when the holder is built, and bind fills the square
 * image, channel badge, ticket and the claim under the headline comment. The image radius comes
 * from the config's isModeRow flag alone. The claim is bound with the item's claim and the
 * landscape flag.
 */
package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.a3.sgt.databinding.ItemRowTypeRowCustomSquareFormatBinding
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType

class ItemRowCustomSquareFormatViewHolder(
    private val binding: ItemRowTypeRowCustomSquareFormatBinding,
    private val _configViewHolder: ConfigViewHolder
) : ItemRowBaseViewHolder<ItemRowTypeRowCustomSquareFormatBinding>(binding, _configViewHolder) {
    /**
     * The layout and ivBase sizes are fixed here once per holder and are not recomputed in bind.
     */
    init {
        // Adjust size
        applyAdjustedSize(binding.layout, binding.ivBase)
    }

    /* *********************************************** */
    /* region BIND */
    /* *********************************************** */
    fun bind(itemRow: ItemRowVO) {
        with(binding) {
            // IMAGE
            val radius = if (_configViewHolder.isModeRow) {
                // The radius is 6 when isModeRow is true and 2 otherwise, and is passed to
                // loadImage with the SQUARE image.
                6
            } else {
                2
            }
            loadImage(ivBase, itemRow.images?.getImageForType(ImageType.SQUARE), radius)

            // BADGE
            bindChannelBadge(customChannelBadge, itemRow.channelProperty)

            // TICKETS
            bindTicket(customTicket, itemRow.ticket)

            // HEADLINE
            bindClaim(customClaim, itemRow.claim, isLandscape())
        }
    }

    /* *********************************************** */
    /* endregion BIND */
    /* *********************************************** */

    /* *********************************************** */
    /* region COMPANION OBJECT */
    /* *********************************************** */
    companion object {
        /**
         * Inflates the binding unattached, since the RecyclerView adds the view, and wraps it with
         * the given config.
         */
        fun create(
            context: Context, parent: ViewGroup, configViewHolder: ConfigViewHolder
        ): ItemRowCustomSquareFormatViewHolder {
            val binding = ItemRowTypeRowCustomSquareFormatBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return ItemRowCustomSquareFormatViewHolder(binding, configViewHolder)
        }
    }
    /* *********************************************** */
    /* endregion COMPANION OBJECT */
    /* *********************************************** */
}
