/*
 * Binds one ItemRowVO into the default custom-highlight layout and sends clicks on its button to
 * an EventPresenter. The adapter gets a holder from create and then calls bindRow for each item.
 * bindRow fills the views in a fixed order: base image, ticket, logo or title, claim, description,
 * button. The image type, the description and the button all depend on shouldShowTicket from the
 * base holder, so one switch sets the whole card's mode. A button click becomes an
 * OnClickEvent.OnItemRow that joins the row metrics with this item and its position.
 */
package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.R
import com.a3.sgt.databinding.ItemRowTypeRowCustomHighlightDefaultBinding
import com.a3.sgt.redesign.entity.event.OnClickEvent
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.ItemRowBaseAdapter
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType
import com.bumptech.glide.Glide

class ItemRowCustomHighlightDefaultViewHolder(
    _binding: ItemRowTypeRowCustomHighlightDefaultBinding,
    configViewHolder: ConfigViewHolder
) : ItemRowBaseViewHolder<ItemRowTypeRowCustomHighlightDefaultBinding>(_binding, configViewHolder) {

    /**
     * Keeps the typed binding so the private helpers can reach the layout's views by name.
     */
    private val binding = _binding

    fun bindRow(
        itemRow: ItemRowVO,
        position: Int,
        dataRowForMetrics: ItemRowBaseAdapter.DataRowForMetrics,
        eventPresenter: EventPresenter
    ) {
        // In ticket mode this asks for the horizontal highlighted image and passes 11; otherwise
        // it asks for the vertical one and passes 10. A null images set gives loadImage a null
        // value.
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
        // bindTicket gets itemRow.ticket as is, including null.
        bindTicket(binding.customTicket, itemRow.ticket)
        bindImageOrTitle(itemRow)
        bindLabel(itemRow)
        bindDescription(itemRow)
        bindButton(
            itemRow = itemRow,
            position = position,
            metrics = dataRowForMetrics,
            presenter = eventPresenter
        )
    }

    // Button label depending on whether the item is a podcast
    private fun resolveButtonText(isPodcast: Boolean): String =
        if (isPodcast) resolveString(2131952485) else resolveString(2131952488)

    /**
     * Shows either the logo or the title, never both. Both visibilities are set in each branch, so
     * a reused holder does not keep the last item's layout. An empty, non-null logoUrl still takes
     * the Glide path.
     */
    private fun bindImageOrTitle(itemRow: ItemRowVO) {
        val imageUrl = itemRow.logoUrl
        if (imageUrl != null) {
            Glide.with(binding.root.context)
                .load(imageUrl)
                .into(binding.icon)
            binding.icon.visibility = View.VISIBLE
            binding.secondaryText.visibility = View.GONE
        } else {
            binding.secondaryText.text = itemRow.title
            binding.icon.visibility = View.GONE
            binding.secondaryText.visibility = View.VISIBLE
        }
    }

    private fun bindLabel(itemRow: ItemRowVO) {
        // The claim row shows only for a non-empty claim when hideClaimHighlight is false. For
        // example, claim "" hides the row, and so does a non-empty claim with the flag set.
        if (itemRow.claim.isNullOrEmpty() || itemRow.hideClaimHighlight) {
            binding.highlightRowThree.visibility = View.GONE
        } else {
            binding.highlightRowThree.visibility = View.VISIBLE
            bindClaim(binding.headline, itemRow.claim, false)
        }
    }

    private fun bindDescription(itemRow: ItemRowVO) {
        // ageRating is resolved to a string only when present, otherwise null is passed. The
        // channel image comes from getChannelImageUrl.
        binding.highlights.setRowItemType(
            itemRow.type,
            itemRow.videoCategory,
            itemRow.videoGenre,
            itemRow.ageRating?.let { resolveString(it) },
            getChannelImageUrl(itemRow.channelProperty)
        )
        // The description needs both ticket mode and non-empty text. An item with a description,
        // outside ticket mode, still hides primaryText.
        if (shouldShowTicket() && !itemRow.description.isNullOrEmpty()) {
            binding.primaryText.text = itemRow.description
            binding.primaryText.visibility = View.VISIBLE
        } else {
            binding.primaryText.visibility = View.GONE
        }
    }

    private fun bindButton(
        itemRow: ItemRowVO,
        position: Int,
        metrics: ItemRowBaseAdapter.DataRowForMetrics,
        presenter: EventPresenter
    ) {
        // The label, the fifth row and the listener are set only in ticket mode.
        // EDITORIALAGGREGATOR items get the replay-update label. Every other type gets the
        // podcast-dependent label.
        if (shouldShowTicket()) {
            binding.button.text = when (itemRow.type) {
                RowItemTypeVO.EDITORIALAGGREGATOR -> resolveString(R.string.row_replay_update_button)
                else -> resolveButtonText(itemRow.isPodcast)
            }
            binding.highlightRowFive.visibility = View.VISIBLE
            // The lambda captures this bind's itemRow and position, so a click reports the item
            // that was bound last.
            binding.button.setOnClickListener {
                presenter.sendEvent(
                    OnClickEvent.OnItemRow(
                        rowPosition = metrics.rowPosition,
                        rowTitle = metrics.rowTitle,
                        rowRecommended = metrics.isRecommended,
                        rowType = metrics.rowType,
                        isHomeRow = metrics.isHomeRow,
                        itemPosition = position,
                        itemRow = itemRow
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Inflates with attachToParent false, so the parent only supplies layout params and the
         * view comes back unattached.
         */
        fun create(
            context: Context,
            parent: ViewGroup,
            configViewHolder: ConfigViewHolder
        ): ItemRowCustomHighlightDefaultViewHolder {
            val binding = ItemRowTypeRowCustomHighlightDefaultBinding
                .inflate(LayoutInflater.from(context), parent, false)
            return ItemRowCustomHighlightDefaultViewHolder(binding, configViewHolder)
        }
    }
}
