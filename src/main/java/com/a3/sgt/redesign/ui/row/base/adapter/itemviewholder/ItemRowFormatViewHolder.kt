package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.a3.sgt.databinding.ItemRowTypeRowFormatBinding
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType

/**
 * ViewHolder for format items of a row.
 * Uses the ConfigViewHolder field to check whether the item info must be shown.
 *
 * @property _binding The binding to inflate this ViewHolder
 * */

class ItemRowFormatViewHolder(
    private val _binding: ItemRowTypeRowFormatBinding,
    private val _configViewHolder: ConfigViewHolder
) : ItemRowBaseViewHolder<ItemRowTypeRowFormatBinding>(_binding, _configViewHolder) {

    /**
     * Sizing runs once when the holder is created, not on each bind, so every item bound to this
     * holder shares it.
     */
    init {
        applyAdjustedSize(_binding.layout, _binding.ivBase)
    }

    /**
     * The claim keeps what bindContent gave it here, because shouldHideItemRowContents is not
     * checked in this path.
     */
    fun bindSelectable(itemRow: ItemRowVO, isSelected: Boolean, isSelectable: Boolean) {
        bindContent(itemRow)
        bindCheckBox(_binding.checkboxSelected, isSelected, isSelectable)
    }

    fun bind(itemRow: ItemRowVO) {
        bindContent(itemRow)
        // This must follow bindContent: a true flag binds the claim again with null, replacing
        // what bindContent set. False leaves it unchanged.
        updateClaimVisibility(itemRow.shouldHideItemRowContents)
    }

    private fun bindContent(itemRow: ItemRowVO) {
        // Landscape uses the vertical image and 3 as the last argument. Portrait uses the
        // horizontal image and 2.
        loadImage(_binding.ivBase, itemRow.images?.let { metaImages ->
            // For Clarity: just passing ImageType as a ternary operator directly will get
            // the return of <T : ImageType!> but passing it stored first in a local
            // variable will get a <T : ImageType> and then will match the method definition.
            val imageType = if (isLandscape()) ImageType.VERTICAL else ImageType.HORIZONTAL
            metaImages.getImageForType(imageType)
        }, if (isLandscape()) 3 else 2)
        // Both branches make the same three calls, passing null in place of the item's values, so
        // every bind updates badge, ticket and claim.
        if (_configViewHolder.mustShowInfoOnItem) {
            bindChannelBadge(_binding.customChannelBadge, itemRow.channelProperty)
            bindTicket(_binding.customTicket, itemRow.ticket)
            bindClaim(_binding.customClaim, itemRow.claim, isLandscape())
        } else {
            bindChannelBadge(_binding.customChannelBadge, null)
            bindTicket(_binding.customTicket, null)
            bindClaim(_binding.customClaim, null, isLandscape())
        }
    }

    protected open fun updateClaimVisibility(visible: Boolean) {
        if (visible) bindClaim(_binding.customClaim, null, isLandscape())
    }

    /**
     * Updates only the checkbox and leaves the bound content as it is.
     */
    fun bindCheckbox(selected: Boolean, checkEnabled: Boolean) {
        bindCheckBox(_binding.checkboxSelected, selected, checkEnabled)
    }

    companion object {

        fun create(
            context: Context,
            parent: ViewGroup,
            configViewHolder: ConfigViewHolder
        ): ItemRowFormatViewHolder {
            // The parent only supplies layout params. Passing false leaves attaching the view to
            // the container.
            return ItemRowFormatViewHolder(
                ItemRowTypeRowFormatBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                ), configViewHolder
            )
        }
    }
}
