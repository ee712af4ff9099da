/*
 * Shows each ContentViewModel of an infinite list as a row item. createItemViewHolder inflates
 * item_rowitem_u7d into a ContentViewHolder, which looks up the image, channel badge, title and
 * ticket views once. bindItem then fills those views from the item at that position.
 */
package com.a3.sgt.ui.rowdetail.tablist.u7d.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.a3.sgt.R
import com.a3.sgt.databinding.ItemRowitemU7dBinding
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextWithTimetableView
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView
import com.a3.sgt.ui.base.adapter.InfiniteBaseAdapter
import com.a3.sgt.ui.model.ContentViewModel
import com.a3.sgt.ui.util.Crops
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class U7DAdapter :
    InfiniteBaseAdapter<U7DAdapter.ContentViewHolder, ContentViewModel>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_rowitem_u7d, parent, false)
        return ContentViewHolder(view)
    }

    override fun bindItem(holder: ContentViewHolder, position: Int) {
        val contentViewModel = getItem(position)
        // When getItem returns null nothing is bound, so a recycled holder keeps whatever it
        // showed before.
        if (contentViewModel != null) {
            // Glide shows ic_empty_u7d until the cropped image loads into the holder's ImageView.
            Glide.with(holder.itemView.context)
                .load(Crops.buildCropUrl(contentViewModel.imageUrl, 5))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_empty_u7d))
                .into(holder.imageView)

            // The badge falls back to ic_empty_channel_48 when no channel image can be shown.
            holder.channelBadgeView.setData(
                contentViewModel.shadowedChannelImageUrl,
                R.drawable.ic_empty_channel_48
            )

            holder.titleView.setData(contentViewModel.title, contentViewModel.startTime)
            holder.ticketView.bindUiTicket(contentViewModel.ticket, contentViewModel.isOpen)
        }
    }

    class ContentViewHolder(itemView: View) : InfiniteBaseAdapter.ViewHolder(itemView) {
        /**
         * The binding is created once per holder, so bindItem reuses the cached views instead of
         * looking them up on every bind.
         */
        private val binding = ItemRowitemU7dBinding.bind(itemView)

        val imageView: ImageView = binding.itemRowitemImageview

        val channelBadgeView: CustomRowChannelBadgeView = binding.itemRowitemChannelImageview

        val titleView: CustomHeadlineTextWithTimetableView = binding.itemRowitemTextwithtimetableviewTitle

        val ticketView: CustomRowLabelView = binding.itemRowitemTicket
    }
}
