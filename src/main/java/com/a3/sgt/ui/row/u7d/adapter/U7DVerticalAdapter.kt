/*
 * Binds content items into the vertical cells of a row. The view holder loads a cropped image with
 * Glide, sizes the container, and then fills the title, label and channel badge. It fills them
 * with the item's data only when isSizeEnabled() is true and clears them otherwise. It then sets
 * the title's visibility and forwards clicks, with the item and its position, to clickListener.
 */
package com.a3.sgt.ui.row.u7d.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.a3.sgt.R
import com.a3.sgt.databinding.ItemRowU7dVerticalBinding
import com.a3.sgt.injector.module.GlideOptions
import com.a3.sgt.ui.model.ContentViewModel
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter
import com.a3.sgt.ui.util.Crops
import com.bumptech.glide.Glide

/**
 * Adapter for the vertical items of a 7-days row.
 */
class U7DVerticalAdapter : SeeMoreBaseAdapter<U7DVerticalAdapter.U7DVerticalViewHolder, ContentViewModel>() {

    /**
     * Inflating with the parent but attachToRoot false lets the layout params come from the parent
     * while the RecyclerView attaches the view itself.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): U7DVerticalViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_row_u7d_vertical, parent, false)
        return U7DVerticalViewHolder(view)
    }

    override fun bindItem(holder: U7DVerticalViewHolder, position: Int) {
        // The item at this position is treated as a ContentViewModel, matching the adapter's
        // second type parameter.
        holder.bindContent(getItem(position) as ContentViewModel, position)
    }

    inner class U7DVerticalViewHolder(layout: View) : SeeMoreBaseAdapter.ViewHolder(layout) {

        /**
         * The binding is created once per holder, so each bindContent call reuses the same view
         * references.
         */
        private val binding = ItemRowU7dVerticalBinding.bind(layout)

        fun bindContent(contentViewModel: ContentViewModel, position: Int) {

            binding.apply {
                // Glide loads the image again on every bind and shows the rounded placeholder
                // until the crop arrives.
                Glide.with(itemView.context)
                    .load(Crops.buildCropUrl(contentViewModel.imageUrl, 3))
                    .apply(GlideOptions.placeholderOf(R.drawable.bg_shape_rounded_5dp))
                    .into(imageView)

                applyLayoutSize(itemView.context, container)

                if (isSizeEnabled()) {
                    textviewRowItemTitle.setData(
                        contentViewModel.title,
                        contentViewModel.startTime
                    )
                    labelView.bindUiTicket(
                        contentViewModel.ticket,
                        contentViewModel.isOpen
                    )
                } else {
                    // Nulls are bound here rather than leaving the views untouched, so a recycled
                    // holder does not show the previous item's title or start time.
                    textviewRowItemTitle.setData(
                        null,
                        null
                    )
                    // Only the ticket is cleared here, because isOpen is passed even when size is
                    // disabled.
                    labelView.bindUiTicket(
                        null,
                        contentViewModel.isOpen
                    )
                }
                channelBadgeView.setData(
                    if (isSizeEnabled()) contentViewModel.shadowedChannelImageUrl else null,
                    R.drawable.ic_default_channel
                )
                // The title is hidden when the item asks for it and has content, otherwise shown.
                if (contentViewModel.hasToHideTextItemRow && hasContent()) {
                    textviewRowItemTitle.isVisible = false
                } else {
                    textviewRowItemTitle.isVisible = true
                }
            }

            // The listener is replaced on each bind, so it captures this item and this position;
            // if clickListener is null, a click does nothing.
            itemView.setOnClickListener {
                clickListener?.onItemClick(contentViewModel, position)
            }
        }
    }
}
