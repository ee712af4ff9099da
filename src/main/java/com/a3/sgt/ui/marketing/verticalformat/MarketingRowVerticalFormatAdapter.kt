/*
 * Binds format items to image tiles. createItemViewHolder inflates the tile layout and keeps its
 * image view through view binding. bindItem loads each item's cropped vertical image into that
 * view with Glide, showing a default vertical drawable until the image arrives. Image taps are
 * passed to the listener set from outside, with the item and its adapter position.
 */
package com.a3.sgt.ui.marketing.verticalformat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.R
import com.a3.sgt.databinding.ItemMarketingrowVerticalformatBinding
import com.a3.sgt.ui.base.adapter.InfiniteBaseAdapter
import com.a3.sgt.ui.model.FormatViewModel
import com.a3.sgt.ui.util.Crops
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Adapter that shows the vertical images of the formats of a marketing row
 */
class MarketingRowVerticalFormatAdapter: InfiniteBaseAdapter<MarketingRowVerticalFormatAdapter.VerticalFormatViewHolder, FormatViewModel>() {

    /**
     * Assigned by the hosting screen. While it is null, taps on images do nothing.
     */
    var onClickListener: OnClickListener? = null

    override fun bindItem(holder: VerticalFormatViewHolder?, position: Int) {
        if (holder == null) return

        val item = getItem(position)
        val context = holder.itemView.context

        // When getItem yields null, no image is requested, but the click listener below is still
        // set and reports the null item.
        item?.let {
            Glide.with(context)
                    .load(Crops.buildCropUrl(it.imageUrlVertical, 3))
                    .apply(RequestOptions.placeholderOf(R.drawable.default_resource_vertical))
                    .into(holder.imageView)
        }

        // The listener is set again on every bind, so the item and position it captures always
        // belong to this holder's latest binding.
        holder.imageView.setOnClickListener {
            onClickListener?.onItemClick(item, position)
        }

    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): VerticalFormatViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_marketingrow_verticalformat, parent, false)
        return VerticalFormatViewHolder(view)
    }

    class VerticalFormatViewHolder(itemView: View): ViewHolder(itemView){
        /**
         * Binds to a view that is already inflated, so it only looks up child views and does not
         * inflate anything.
         */
        private val binding = ItemMarketingrowVerticalformatBinding.bind(itemView)
        val imageView = binding.imageviewMarketingrowVerticalformatImage
    }

    interface OnClickListener {
        fun onItemClick(element:FormatViewModel?, index:Int)
    }

}
