/*
 * Binds one item of a custom highlight row that shows channel, start time and item-type details,
 * and wires the item's button when a ticket is shown. The companion create inflates the binding,
 * and bindRow runs image, ticket, logo-or-title, series label, info highlights and click binding
 * in order. The base-class shouldShowTicket() picks the highlighted image orientation, drops the
 * live caption from the type info, reveals the description and enables the button block. Both info
 * views receive the channel image URL from getChannelImageUrl on channelProperty. A tap is
 * recorded and then sent as an OnItemRow event.
 */
package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.R
import com.a3.sgt.databinding.ItemRowTypeRowCustomHighlightU7dBinding
import com.a3.sgt.redesign.entity.event.OnClickEvent
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.ItemRowBaseAdapter
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType
import com.bumptech.glide.Glide
import com.conviva.instrumentation.tracker.ViewInstrumentation

class ItemRowCustomHighlightU7DViewHolder(
    _binding: ItemRowTypeRowCustomHighlightU7dBinding,
    configViewHolder: ConfigViewHolder
) : ItemRowBaseViewHolder<ItemRowTypeRowCustomHighlightU7dBinding>(_binding, configViewHolder) {

    /**
     * Typed reference to the binding given to the base class, used to reach this layout's views.
     */
    private val binding: ItemRowTypeRowCustomHighlightU7dBinding = _binding

    companion object {

        fun create(
            context: Context,
            parent: ViewGroup,
            configViewHolder: ConfigViewHolder
        ): ItemRowCustomHighlightU7DViewHolder {
            val layoutInflater = LayoutInflater.from(context)
            // Passing false inflates with the parent's layout params without adding the view to
            // the parent.
            val binding = ItemRowTypeRowCustomHighlightU7dBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            return ItemRowCustomHighlightU7DViewHolder(binding, configViewHolder)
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
        bindLabel(itemRow)
        bindInfoHighlights(itemRow)
        bindClickListener(itemRow, position, dataRowForMetrics, eventPresenter)
    }

    private fun bindImage(itemRow: ItemRowVO) {
        // A ticket selects HORIZONTAL_HIGHLIGHTED, otherwise VERTICAL_HIGHLIGHTED. Null images
        // pass a null URL to loadImage, whose third argument is 11 or 10 by the same test.
        val urlImage = itemRow.images?.let {
            if (shouldShowTicket()) it.getImageForType(ImageType.HORIZONTAL_HIGHLIGHTED) else it.getImageForType(
                ImageType.VERTICAL_HIGHLIGHTED
            )
        }
        loadImage(binding.ivBase, urlImage, if (shouldShowTicket()) 11 else 10)
    }

    private fun bindImageOrTitle(itemRow: ItemRowVO) {
        val logoUrl = itemRow.logoUrl
        // A logo URL replaces the title in subtitleText. Both branches set both visibilities, so
        // exactly one of secondaryIcon and subtitleText ends up visible.
        if (logoUrl != null) {
            Glide.with(binding.root.context).load(logoUrl)
                .into(binding.secondaryIcon)
            binding.secondaryIcon.visibility = View.VISIBLE
            binding.subtitleText.visibility = View.GONE
        } else {
            binding.subtitleText.text = itemRow.title
            binding.secondaryIcon.visibility = View.GONE
            binding.subtitleText.visibility = View.VISIBLE
        }
    }

    private fun bindLabel(itemRow: ItemRowVO) {
        // The first info view gets the channel image URL and the item's startTime.
        binding.infoHighlights.setSeriesInfo(
            getChannelImageUrl(itemRow.channelProperty),
            itemRow.startTime
        )
    }

    private fun bindInfoHighlights(itemRow: ItemRowVO) {
        // The second info view gets the type and genre. The live caption string is passed only
        // when no ticket is shown, and null otherwise. ageRating is converted with toInt() and
        // resolved as a string resource id, so a null ageRating passes null.
        binding.secondInfoHighlights.setRowItemType(
            itemRow.type,
            if (shouldShowTicket()) null else resolveString(R.string.carousel_title_live),
            itemRow.videoGenre,
            itemRow.ageRating?.let { resolveString(it.toInt()) },
            getChannelImageUrl(itemRow.channelProperty)
        )
        // titleText shows the description only with a ticket and a non-empty description. In every
        // other case it is gone.
        if (shouldShowTicket() && !itemRow.description.isNullOrEmpty()) {
            binding.titleText.text = itemRow.description
            binding.titleText.visibility = View.VISIBLE
        } else {
            binding.titleText.visibility = View.GONE
        }
    }

    private fun bindClickListener(
        itemRow: ItemRowVO,
        position: Int,
        dataRowForMetrics: ItemRowBaseAdapter.DataRowForMetrics,
        eventPresenter: EventPresenter
    ) {
        // Without a ticket, no listener is set here and fifthBlock visibility is left unchanged.
        if (shouldShowTicket()) {
            binding.fifthBlock.visibility = View.VISIBLE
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
        // The click is recorded first, and then the event with row metrics, position and item is
        // sent to the presenter.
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
