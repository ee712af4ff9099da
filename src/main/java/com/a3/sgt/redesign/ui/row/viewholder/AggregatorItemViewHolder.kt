/*
 * Binds an aggregator model into a horizontal card using the same layout binding as the vertical
 * aggregator holder. The horizontal image is loaded through Glide with crop code 2 and a
 * placeholder, the claim is always set as the headline, and a click is tracked and reported.
 * Unlike the vertical variant it takes no headline or hide-text flags.
 */
package com.a3.sgt.redesign.ui.row.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.databinding.ItemRowTypeAggregatorViewModelBinding
import com.a3.sgt.ui.model.AggregatorItemViewModel
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter
import com.a3.sgt.ui.util.Crops
import com.a3.sgt.utils.ImageType
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.conviva.instrumentation.tracker.ViewInstrumentation

class AggregatorItemViewHolder(private val binding: ItemRowTypeAggregatorViewModelBinding) : SeeMoreBaseAdapter.ViewHolder(binding.root) {

  companion object {
    fun create(context: Context, parent: ViewGroup): AggregatorItemViewHolder {
      val binding = ItemRowTypeAggregatorViewModelBinding
        .inflate(LayoutInflater.from(context), parent, false)
      return AggregatorItemViewHolder(binding)
    }
  }

  /**
   * Does nothing for a null item. Otherwise each call replaces the root click listener, so the
   * listener reports the item and position passed here.
   */
  fun bind(item: AggregatorItemViewModel?, position: Int, listener: OnClickViewHolderListener?) {
    if (item != null) {
      Glide.with(binding.root.context)
        .load(
          Crops.buildCropUrl(
            item.image.getImage(ImageType.HORIZONTAL),
            2
          )
        )
        .apply(RequestOptions.placeholderOf(2131231575))
        .into(binding.thumbnailImage)

      // Passes false as the second argument, where the vertical aggregator holder passes true.
      binding.headlineText.setHeadline(item.claim, false)
      binding.root
        .setOnClickListener { v: View -> onItemClick(listener, item, position, v) }
    }
  }

  private fun onItemClick(
    listener: OnClickViewHolderListener?,
    item: AggregatorItemViewModel,
    position: Int,
    v: View
  ) {
    // Tracking runs even when no listener is set; only the report is skipped.
    ViewInstrumentation.trackClick(v)
    listener?.onViewHolderClick(item, position)
  }
}
