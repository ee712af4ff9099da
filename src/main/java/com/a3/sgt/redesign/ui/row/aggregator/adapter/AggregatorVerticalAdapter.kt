/*
 * Binds aggregator items into vertical row cards, following the same flow as the horizontal
 * aggregator adapter. It differs in the vertical layout, the VERTICAL image variant, the crop
 * argument and the true passed to setHeadline. The base adapter inflates holders through
 * createItemViewHolder and fills them through bindItem with an absolute position. Taps go back
 * through clickListener with the item and that position.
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

class AggregatorVerticalAdapter() :
    SeeMoreBaseAdapter<AggregatorVerticalAdapter.CollectionsViewHolder,
            AggregatorItemViewModel>() {

    override fun bindItem(holder: CollectionsViewHolder?, absolutePosition: Int) {
        // A null holder is skipped, so nothing is bound for that call.
        holder?.bind(
            getItem(absolutePosition),
            absolutePosition
        )
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): CollectionsViewHolder {
        return CollectionsViewHolder(
            LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_aggregator_row_vertical, parent, false)
        )
    }

    inner class CollectionsViewHolder(layout: View) :
        SeeMoreBaseAdapter.ViewHolder(layout) {

        /**
         * The vertical layout is bound with ItemAggregatorRowBinding, so it must contain the icon,
         * container and headline views that this binding expects.
         */
        private val binding = ItemAggregatorRowBinding.bind(layout)

        fun bind(item: AggregatorItemViewModel, position: Int) {
            Glide.with(binding.root.context)
                .load(
                    Crops.buildCropUrl(item.image.getImage(ImageType.VERTICAL), 12)
                )
                .apply(
                    RequestOptions()
                        .error(R.drawable.img_empty_360)
                )
                .into(binding.icon)

            applyLayoutSize(itemView.context, binding.container)

            binding.headline.setHeadline(item.claim, true)

            itemView.setOnClickListener {
                // Reports the item and position from the most recent bind of this holder.
                clickListener.onItemClick(item, position)
            }
        }
    }
}
