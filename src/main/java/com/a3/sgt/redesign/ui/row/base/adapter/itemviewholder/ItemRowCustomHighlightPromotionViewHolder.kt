/*
 * Binds one item of a custom highlight promotion row and, only when a ticket is shown, wires a
 * labelled button that reports taps. The companion create inflates the binding, and bindRow then
 * runs image, ticket, logo-or-title, claim, description and button binding in order. Several steps
 * branch on the base-class shouldShowTicket(): it selects the horizontal or vertical highlighted
 * image, whether the description line appears, and whether the button block is made visible and
 * given a listener. A tap goes through handleClick, which records the click and then sends an
 * OnItemRow event built from the row metrics, the position and the item.
 */
package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.R
import com.a3.sgt.databinding.ItemRowTypeRowCustomHighlightPromotionBinding
import com.a3.sgt.redesign.entity.event.OnClickEvent
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.ItemRowBaseAdapter
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType
import com.bumptech.glide.Glide
import com.conviva.instrumentation.tracker.ViewInstrumentation

class ItemRowCustomHighlightPromotionViewHolder(
    _binding: ItemRowTypeRowCustomHighlightPromotionBinding,
    configViewHolder: ConfigViewHolder
) : ItemRowBaseViewHolder<ItemRowTypeRowCustomHighlightPromotionBinding>(_binding, configViewHolder) {

    /**
     * Typed reference to the binding shared with the base class, used to reach this layout's
     * views.
     */
    private val binding: ItemRowTypeRowCustomHighlightPromotionBinding = _binding

    companion object {

        fun create(
            context: Context,
            parent: ViewGroup,
            configViewHolder: ConfigViewHolder
        ): ItemRowCustomHighlightPromotionViewHolder {
            val layoutInflater = LayoutInflater.from(context)
            // Passing false inflates with the parent's layout params without adding the view to
            // the parent.
            val binding = ItemRowTypeRowCustomHighlightPromotionBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            return ItemRowCustomHighlightPromotionViewHolder(binding, configViewHolder)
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
        bindDescription(itemRow)
        bindClickListener(itemRow, position, dataRowForMetrics, eventPresenter)
    }

    private fun bindImage(itemRow: ItemRowVO) {
        // With a ticket, HORIZONTAL_HIGHLIGHTED is used, otherwise VERTICAL_HIGHLIGHTED. A null
        // images object gives a null URL, and the third loadImage argument switches between 11 and
        // 10 by the same test.
        val urlImage = itemRow.images?.let {
            if (shouldShowTicket()) it.getImageForType(ImageType.HORIZONTAL_HIGHLIGHTED) else it.getImageForType(
                ImageType.VERTICAL_HIGHLIGHTED
            )
        }
        loadImage(binding.ivBase, urlImage, if (shouldShowTicket()) 11 else 10)
    }

    private fun bindImageOrTitle(itemRow: ItemRowVO) {
        // A logo, when present, replaces the title in secondText. Unlike the premium holder, no
        // size override is applied, so Glide sizes the logo to the view.
        val logoUrl = itemRow.logoUrl
        if (logoUrl != null) {
            Glide.with(binding.root.context).load(logoUrl)
                .into(binding.secondaryIcon)
            binding.secondaryIcon.visibility = View.VISIBLE
            binding.secondText.visibility = View.GONE
        } else {
            binding.secondText.text = itemRow.title
            binding.secondaryIcon.visibility = View.GONE
            binding.secondText.visibility = View.VISIBLE
        }
    }

    private fun bindSubtitle(itemRow: ItemRowVO) {
        // The claim block is shown only for a non-empty claim that is not hidden by
        // hideClaimHighlight.
        if (itemRow.claim.isNullOrEmpty() || itemRow.hideClaimHighlight) {
            binding.thirdBlock.visibility = View.GONE
        } else {
            binding.thirdBlock.visibility = View.VISIBLE
            binding.headline.setHeadline(itemRow.claim, false)
        }
    }

    private fun bindDescription(itemRow: ItemRowVO) {
        // thirdText always receives the title, even when secondText is showing a logo.
        binding.thirdText.text = itemRow.title
        // The description line needs both a shown ticket and a non-empty description. For example,
        // a ticket with description null leaves firstText gone.
        if (shouldShowTicket() && !itemRow.description.isNullOrEmpty()) {
            binding.firstText.text = itemRow.description
            binding.firstText.visibility = View.VISIBLE
        } else {
            binding.firstText.visibility = View.GONE
        }
    }

    private fun bindClickListener(
        itemRow: ItemRowVO,
        position: Int,
        dataRowForMetrics: ItemRowBaseAdapter.DataRowForMetrics,
        eventPresenter: EventPresenter
    ) {
        if (shouldShowTicket()) {
            // A null or empty buttonText falls back to the details string resource. Otherwise the
            // item's own text is used as given.
            binding.button.text =
                if (itemRow.buttonText.isNullOrEmpty()) resolveString(R.string.details) else itemRow.buttonText
            binding.fifthBlock.visibility = View.VISIBLE
            // Without a ticket, this branch is skipped: no listener is set here, and fifthBlock
            // visibility is left as it was.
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
    }

    private fun handleClick(
        eventPresenter: EventPresenter,
        dataRowForMetrics: ItemRowBaseAdapter.DataRowForMetrics,
        position: Int,
        itemRow: ItemRowVO,
        it: View
    ) {
        // The click is recorded before the event is sent. The event combines the row's metrics
        // fields with the item's position and the item.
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
