/*
 * Binds one item of a custom highlight row into its inflated layout and reports taps on the item's
 * button. The companion create builds the holder, and bindRow then fills the image, the ticket, a
 * logo or title, the claim and the click listener, in that order. Image selection goes through the
 * base-class check shouldShowTicket(). Every tap goes through handleClick, which records the click
 * with the view instrumentation and then sends an OnItemRow event to the EventPresenter passed to
 * bindRow.
 */
package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.databinding.ItemRowTypeRowCustomHighlightPremiumBinding
import com.a3.sgt.redesign.entity.event.OnClickEvent
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.ItemRowBaseAdapter
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType
import com.bumptech.glide.Glide
import com.conviva.instrumentation.tracker.ViewInstrumentation

class ItemRowCustomHighlightPremiumViewHolder(
    _binding: ItemRowTypeRowCustomHighlightPremiumBinding,
    configViewHolder: ConfigViewHolder
) : ItemRowBaseViewHolder<ItemRowTypeRowCustomHighlightPremiumBinding>(_binding, configViewHolder) {

    /**
     * Typed reference to the same binding handed to the base class, so this class can reach its
     * layout-specific views directly.
     */
    private val binding: ItemRowTypeRowCustomHighlightPremiumBinding = _binding

    companion object {

        fun create(
            context: Context,
            parent: ViewGroup,
            configViewHolder: ConfigViewHolder
        ): ItemRowCustomHighlightPremiumViewHolder {
            val layoutInflater = LayoutInflater.from(context)
            // Passing false inflates with the parent's layout params but leaves adding the view to
            // the parent to the caller.
            val binding = ItemRowTypeRowCustomHighlightPremiumBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            return ItemRowCustomHighlightPremiumViewHolder(binding, configViewHolder)
        }
    }

    fun bindRow(
        itemRow: ItemRowVO,
        position: Int,
        dataRowForMetrics: ItemRowBaseAdapter.DataRowForMetrics,
        eventPresenter: EventPresenter
    ) {
        bindImage(itemRow)
        bindTicket(binding.customTicket, itemRow.ticket)
        bindImageOrTitle(itemRow)
        bindSubtitle(itemRow)
        bindClickListener(itemRow, position, dataRowForMetrics, eventPresenter)
    }

    private fun bindImage(itemRow: ItemRowVO) {
        // When a ticket is shown, the horizontal clean-left-margin image is picked, otherwise the
        // vertical clean one. Null images give a null URL, which is still passed to loadImage. The
        // third argument is 11 or 10, chosen by the same test.
        val urlImage = itemRow.images?.let {
            if (shouldShowTicket()) it.getImageForType(ImageType.HORIZONTAL_CLEAN_LEFT_MARGIN) else it.getImageForType(
                ImageType.VERTICAL_CLEAN
            )
        }
        loadImage(binding.ivBase, urlImage, if (shouldShowTicket()) 11 else 10)
    }

    private fun bindImageOrTitle(itemRow: ItemRowVO) {
        val logoUrl = itemRow.logoUrl
        // A logo URL takes precedence over the title. Both branches set both visibilities, so
        // after binding exactly one of secondaryIcon and text is visible and no earlier binding's
        // state remains.
        if (logoUrl != null) {
            // override(Int.MIN_VALUE) is Glide's original-size value, so the logo is loaded at its
            // own dimensions rather than resized to the view.
            Glide.with(binding.root.context).load(logoUrl)
                .override(Int.MIN_VALUE)
                .into(binding.secondaryIcon)
            binding.secondaryIcon.visibility = View.VISIBLE
            binding.text.visibility = View.GONE
        } else {
            binding.text.text = itemRow.title
            binding.secondaryIcon.visibility = View.GONE
            binding.text.visibility = View.VISIBLE
        }
    }

    private fun bindSubtitle(itemRow: ItemRowVO) {
        // The claim block hides when claim is null or empty, or when hideClaimHighlight is set.
        // For example, claim "New" with hideClaimHighlight false shows thirdBlock and passes "New"
        // to the headline.
        if (itemRow.claim.isNullOrEmpty() || itemRow.hideClaimHighlight) {
            binding.thirdBlock.visibility = View.GONE
        } else {
            binding.thirdBlock.visibility = View.VISIBLE
            binding.headline.setHeadline(itemRow.claim, false)
        }
    }

    private fun bindClickListener(
        itemRow: ItemRowVO,
        position: Int,
        dataRowForMetrics: ItemRowBaseAdapter.DataRowForMetrics,
        eventPresenter: EventPresenter
    ) {
        // The listener is set on every bind, whatever the ticket state. The lambda captures this
        // bind's itemRow and position, and each rebind replaces it, so a tap reports the latest
        // item.
        binding.button.setOnClickListener {
            handleClick(
                eventPresenter,
                dataRowForMetrics,
                position,
                itemRow,
                it
            )
        }
    }

    private fun handleClick(
        eventPresenter: EventPresenter,
        dataRowForMetrics: ItemRowBaseAdapter.DataRowForMetrics,
        position: Int,
        itemRow: ItemRowVO,
        it: View
    ) {
        // The click is recorded before the event is sent. The event carries the row's metrics
        // data, the item's position within the row and the item itself.
        ViewInstrumentation.trackClick(it)
        eventPresenter.sendEvent(
            OnClickEvent.OnItemRow(
                dataRowForMetrics.rowPosition,
                dataRowForMetrics.rowTitle,
                dataRowForMetrics.isRecommended,
                dataRowForMetrics.rowType,
                dataRowForMetrics.isHomeRow,
                position,
                itemRow
            )
        )
    }
}
