/*
 * Binds aggregator items into horizontal row cards. The base adapter asks createItemViewHolder for
 * a holder inflated from item_aggregator_row. It then calls bindItem with an absolute position,
 * which fetches the item and hands it to the holder. The holder loads the item's horizontal image,
 * sizes its container, writes the claim as headline and sends taps back through the base adapter's
 * clickListener.
 */
package com.a3.sgt.redesign.ui.row.aggregator.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.R
import com.a3.sgt.databinding.ItemAggregatorRowBinding
import com.a3.sgt.ui.model.AggregatorItemViewModel
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter
import com.a3.sgt.ui.util.Crops
import com.a3.sgt.utils.ImageType
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class AggregatorAdapter()
    : SeeMoreBaseAdapter<AggregatorAdapter.CollectionsViewHolder, AggregatorItemViewModel>() {

    override fun bindItem(holder: CollectionsViewHolder?, absolutePosition: Int) {
        // A null holder is skipped, so nothing is bound for that call.
        holder?.bind(getItem(absolutePosition), absolutePosition)
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): CollectionsViewHolder {
        return CollectionsViewHolder(LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_aggregator_row, parent, false))
    }

    inner class CollectionsViewHolder(layout: View) :
        SeeMoreBaseAdapter.ViewHolder(layout) {

        private val binding = ItemAggregatorRowBinding.bind(layout)

        fun bind(item: AggregatorItemViewModel, position: Int) {
            // Uses the HORIZONTAL variant of the item image, and Glide shows img_empty_360 if the
            // load fails.
            Glide.with(binding.root.context)
                .load(
                    Crops.buildCropUrl(item.image.getImage(ImageType.HORIZONTAL), 2)
                )
                .apply(
                    RequestOptions()
                        .error(R.drawable.img_empty_360)
                )
                .into(binding.icon)

            applyLayoutSize(itemView.context, binding.container)

            binding.headline.setHeadline(item.claim, false)

            // The listener keeps the item and position from this bind, so a tap reports the
            // absolute position last bound to this holder.
            itemView.setOnClickListener {
                clickListener.onItemClick(item, position)
            }
        }
    }
}
