/*
 * Binds an episode-style ItemRowVO into its custom-highlight layout, following the same order as
 * the default holder. bindRow loads the base image, then sets the ticket, the logo or text, the
 * claim, the description and the call-to-action button. shouldShowTicket from the base holder
 * picks the image orientation and decides whether the description and button are filled. This
 * holder differs from the default one in three ways: the fallback text for episodes, the arguments
 * passed to the highlights view, and a button label that ignores the item type. The adapter builds
 * it through create and calls bindRow for each item.
 */
package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.databinding.ItemRowTypeRowCustomHighlightEpisodeBinding
import com.a3.sgt.redesign.entity.event.OnClickEvent
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.ItemRowBaseAdapter
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType
import com.bumptech.glide.Glide

class ItemRowCustomHighlightEpisodeViewHolder(
    _binding: ItemRowTypeRowCustomHighlightEpisodeBinding,
    configViewHolder: ConfigViewHolder
) : ItemRowBaseViewHolder<ItemRowTypeRowCustomHighlightEpisodeBinding>(_binding, configViewHolder) {

    private val binding = _binding

    fun bindRow(
        itemRow: ItemRowVO,
        position: Int,
        dataRowForMetrics: ItemRowBaseAdapter.DataRowForMetrics,
        eventPresenter: EventPresenter
    ) {
        // In ticket mode this asks for the horizontal highlighted image and passes 11; otherwise
        // the vertical image and 10.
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
     * A non-null logoUrl is loaded with Glide and hides the text. Without a logo the text shows
     * and the icon is hidden.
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
            // EPISODE items fall back to subTitle and all other types to title. An episode with a
            // null subTitle shows empty text.
            binding.secondaryText.text = when (itemRow.type) {
                RowItemTypeVO.EPISODE -> itemRow.subTitle
                else -> itemRow.title
            }
            binding.icon.visibility = View.GONE
            binding.secondaryText.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the claim row when the claim is null or empty, or when hideClaimHighlight is set.
     */
    private fun bindLabel(itemRow: ItemRowVO) {
        if (itemRow.claim.isNullOrEmpty() || itemRow.hideClaimHighlight) {
            binding.highlightRowThree.visibility = View.GONE
        } else {
            binding.highlightRowThree.visibility = View.VISIBLE
            bindClaim(binding.headline, itemRow.claim, false)
        }
    }

    private fun bindDescription(itemRow: ItemRowVO) {
        // The second argument is itemRow.title here, where the default holder passes
        // videoCategory. ageRating is resolved only when it is not null.
        binding.highlights.setRowItemType(
            itemRow.type, itemRow.title, itemRow.videoGenre,
            itemRow.ageRating?.let { resolveString(it) }, getChannelImageUrl(itemRow.channelProperty)
        )
        // primaryText shows the description only in ticket mode and only when the text is
        // non-empty.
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
        // Nothing on the button is set outside ticket mode.
        if (shouldShowTicket()) {
            binding.highlightRowFive.visibility = View.VISIBLE
            // The label depends only on isPodcast, with no special case for item type.
            binding.button.text = resolveButtonText(itemRow.isPodcast)
            // The click sends an OnItemRow built from the row metrics plus this bind's item and
            // position.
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
         * Inflates the episode layout without attaching it to parent.
         */
        fun create(
            context: Context,
            parent: ViewGroup,
            configViewHolder: ConfigViewHolder
        ): ItemRowCustomHighlightEpisodeViewHolder {
            val binding = ItemRowTypeRowCustomHighlightEpisodeBinding
                .inflate(LayoutInflater.from(context), parent, false)
            return ItemRowCustomHighlightEpisodeViewHolder(binding, configViewHolder)
        }
    }
}
