/*
 * Binds a live ItemRowVO into its custom-highlight layout: channel label, logo or title,
 * description, time progress, info block and action buttons. bindRow runs these steps in a fixed
 * order after loading the base image. shouldShowTicket from the base holder decides which of two
 * layouts is used. In ticket mode the card shows the description. Outside it, the card shows the
 * info block, and the base image itself becomes clickable. Every click goes through sendClick,
 * which tags the event LIVE or STARTOVER so the receiver can tell playback from start-over.
 */
package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.databinding.ItemRowTypeRowCustomHighlightLiveBinding
import com.a3.sgt.redesign.entity.event.OnClickEvent
import com.a3.sgt.redesign.entity.event.OnClickEvent.OnItemRow.TagType
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.ItemRowBaseAdapter
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType
import com.bumptech.glide.Glide

class ItemRowCustomHighlightLiveViewHolder(
    _binding: ItemRowTypeRowCustomHighlightLiveBinding,
    configViewHolder: ConfigViewHolder
) : ItemRowBaseViewHolder<ItemRowTypeRowCustomHighlightLiveBinding>(_binding, configViewHolder) {

    private val binding = _binding

    fun bindRow(
        itemRow: ItemRowVO,
        position: Int,
        dataRowForMetrics: ItemRowBaseAdapter.DataRowForMetrics,
        eventPresenter: EventPresenter
    ) {
        // In ticket mode this asks for the horizontal highlighted image and passes 11; otherwise
        // the vertical one and 10.
        loadImage(
            binding.ivBase,
            itemRow.images?.getImageForType(
                if (shouldShowTicket()) {
                    ImageType.HORIZONTAL_HIGHLIGHTED
                } else {
                    ImageType.VERTICAL_HIGHLIGHTED
                }
            ),
            if (shouldShowTicket()) {
                11
            } else {
                10
            }
        )
        bindChannel(itemRow)
        bindImageOrTitle(itemRow)
        bindDescriptionAndTicket(itemRow)
        bindInfo(itemRow)
        bindClickListeners(
            itemRow = itemRow,
            position = position,
            metrics = dataRowForMetrics,
            presenter = eventPresenter
        )
    }

    private fun bindChannel(itemRow: ItemRowVO) {
        val channelProperty = itemRow.channelProperty
        // With a channel, the live label uses iconClear and falls back to whiteImageURL when that
        // is null. Without a channel the label is hidden.
        if (channelProperty != null) {
            binding.labelLive.setLive(
                channelProperty.iconClear
                    ?: channelProperty.whiteImageURL
            )
            binding.labelLive.visibility = View.VISIBLE
        } else {
            binding.labelLive.visibility = View.GONE
        }
    }

    /**
     * Same logo-or-title switch as the other holders, but here it uses secondaryIcon and
     * subtitleText. The title is the only text fallback.
     */
    private fun bindImageOrTitle(itemRow: ItemRowVO) {
        val imageUrl = itemRow.logoUrl
        if (imageUrl != null) {
            Glide.with(binding.root.context)
                .load(imageUrl)
                .into(binding.secondaryIcon)
            binding.secondaryIcon.visibility = View.VISIBLE
            binding.subtitleText.visibility = View.GONE
        } else {
            binding.subtitleText.text = itemRow.title
            binding.secondaryIcon.visibility = View.GONE
            binding.subtitleText.visibility = View.VISIBLE
        }
    }

    private fun bindDescriptionAndTicket(itemRow: ItemRowVO) {
        // titleText holds the description, not the title, and appears only in ticket mode with
        // non-empty text.
        if (shouldShowTicket() && !itemRow.description.isNullOrEmpty()) {
            binding.titleText.text = itemRow.description
            binding.titleText.visibility = View.VISIBLE
        } else {
            binding.titleText.visibility = View.GONE
        }
        // The progress bar gets the start and end times on every bind, whatever the mode.
        binding.progressHighlights.setTimeRange(itemRow.startTime, itemRow.endTime)
    }

    private fun bindInfo(itemRow: ItemRowVO) {
        // The info block appears only outside ticket mode. It gets null for the age rating, unlike
        // the other two holders, which pass a resolved rating.
        if (!shouldShowTicket()) {
            binding.infoHighlights.visibility = View.VISIBLE
            binding.infoHighlights.setRowItemType(
                itemRow.type, itemRow.title, itemRow.videoGenre, null,
                getChannelImageUrl(itemRow.channelProperty)
            )
        } else {
            binding.infoHighlights.visibility = View.GONE
        }
    }

    private fun bindClickListeners(
        itemRow: ItemRowVO,
        position: Int,
        metrics: ItemRowBaseAdapter.DataRowForMetrics,
        presenter: EventPresenter
    ) {
        // Only outside ticket mode is the base image given a LIVE click listener.
        if (!shouldShowTicket()) {
            binding.ivBase.setOnClickListener {
                sendClick(itemRow, position, metrics, presenter, TagType.LIVE)
            }
        }
        // The fifth block and main button are shown in both modes, and the button always reports
        // LIVE.
        binding.fifthBlock.visibility = View.VISIBLE
        binding.button.setOnClickListener {
            sendClick(itemRow, position, metrics, presenter, TagType.LIVE)
        }
        // The start-over button shows only when hasStartOver is true. Otherwise its listener is
        // also cleared, so a reused holder cannot send STARTOVER for an item without start-over.
        if (itemRow.hasStartOver) {
            binding.actionButton.visibility = View.VISIBLE
            binding.actionButton.setOnClickListener {
                sendClick(itemRow, position, metrics, presenter, TagType.STARTOVER)
            }
        } else {
            binding.actionButton.visibility = View.GONE
            binding.actionButton.setOnClickListener(null)
        }
    }

    /**
     * Builds the same OnItemRow event as the other holders, with tagButton added. For example, the
     * start-over button passes STARTOVER.
     */
    private fun sendClick(
        itemRow: ItemRowVO,
        position: Int,
        metrics: ItemRowBaseAdapter.DataRowForMetrics,
        presenter: EventPresenter,
        tagType: TagType
    ) {
        presenter.sendEvent(
            OnClickEvent.OnItemRow(
                rowPosition = metrics.rowPosition,
                rowTitle = metrics.rowTitle,
                rowRecommended = metrics.isRecommended,
                rowType = metrics.rowType,
                isHomeRow = metrics.isHomeRow,
                itemPosition = position,
                itemRow = itemRow,
                tagButton = tagType)
        )
    }

    companion object {
        /**
         * Inflates the live layout without attaching it to parent.
         */
        fun create(
            context: Context,
            parent: ViewGroup,
            configViewHolder: ConfigViewHolder
        ): ItemRowCustomHighlightLiveViewHolder {
            val binding = ItemRowTypeRowCustomHighlightLiveBinding
                .inflate(LayoutInflater.from(context), parent, false)
            return ItemRowCustomHighlightLiveViewHolder(binding, configViewHolder)
        }
    }
}
