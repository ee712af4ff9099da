/*
 * Binds content items into rows of an InfiniteBaseAdapter list, each showing a cover image loaded
 * with Glide, a channel badge, a title with its start time and a ticket label. The base adapter
 * supplies items through getItem and calls createItemViewHolder and bindItem. The view holder
 * finds its child views once through view binding, so each bind only copies data into views it
 * already holds.
 */
package com.a3.sgt.ui.player.extras.vod.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.a3.sgt.R
import com.a3.sgt.databinding.ItemU7dExtraBinding
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextWithTimetableView
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView
import com.a3.sgt.ui.base.adapter.InfiniteBaseAdapter
import com.a3.sgt.ui.model.ContentViewModel
import com.a3.sgt.ui.util.Crops
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class U7DExtraAdapter : InfiniteBaseAdapter<U7DExtraAdapter.ContentViewHolder, ContentViewModel>() {

    override fun bindItem(holder: ContentViewHolder, position: Int) {
        // A position with no item leaves the holder untouched, so a recycled row keeps whatever it
        // showed before.
        getItem(position)?.let { itemViewModel ->
            Glide.with(holder.itemView.context)
                .load(Crops.buildCropUrl(itemViewModel.imageUrl, 5))
                .apply(RequestOptions.placeholderOf(R.drawable.loading_placeholder))
                .into(holder.imageView)

            holder.channelBadgeView.setData(
                imageUrl = itemViewModel.shadowedChannelImageUrl,
                placeholderRes = R.drawable.image_shadow_background
            )

            holder.titleView.setData(
                headline = itemViewModel.title,
                timestamp = itemViewModel.startTime
            )

            holder.ticketView.bindUiTicket(itemViewModel.ticket, itemViewModel.isOpen)
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_u7d_extra, parent, false)
        return ContentViewHolder(view)
    }

    class ContentViewHolder(itemView: View) : InfiniteBaseAdapter.ViewHolder(itemView) {
        private val binding = ItemU7dExtraBinding.bind(itemView)
        val imageView: ImageView = binding.itemRowitemImageview
        val channelBadgeView: CustomRowChannelBadgeView = binding.itemRowitemChannelImageview
        val titleView: CustomHeadlineTextWithTimetableView = binding.itemRowitemTitle
        val ticketView: CustomRowLabelView = binding.itemRowitemTicket
    }
}
