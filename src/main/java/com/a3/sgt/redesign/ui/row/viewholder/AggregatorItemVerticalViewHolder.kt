/*
 * Binds an aggregator model into a vertical card. It loads the model's vertical image through
 * Glide with crop code 3 and a placeholder, sets or clears the claim headline, and wires the
 * card's click. create inflates the aggregator item layout without attaching it to the parent.
 * bind must run for each position because the click lambda captures that item and position.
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

class AggregatorItemVerticalViewHolder(private val binding: ItemRowTypeAggregatorViewModelBinding) : SeeMoreBaseAdapter.ViewHolder(binding.root) {

  companion object {
    fun create(context: Context, parent: ViewGroup): AggregatorItemVerticalViewHolder {
      val binding = ItemRowTypeAggregatorViewModelBinding
        .inflate(LayoutInflater.from(context), parent, false)
      return AggregatorItemVerticalViewHolder(binding)
    }
  }

  /**
   * A null item binds nothing. The claim shows only when hasToShowHeadline is true and the item
   * and caller do not both ask to hide text. For example, with the headline on,
   * hasUseHideTextItemRow true and hasToHideText true clear it, while either one false keeps it.
   */
  fun bind(
    item: AggregatorItemViewModel?,
    position: Int,
    hasToShowHeadline: Boolean,
    listener: OnClickViewHolderListener?,
    hasToHideText: Boolean = false
  ) {
    if (item != null) {
      Glide.with(binding.root.context)
        .load(
          Crops.buildCropUrl(
            item.image.getImage(ImageType.VERTICAL),
            3
          )
        )
        .apply(RequestOptions.placeholderOf(2131231575))
        .into(binding.thumbnailImage)
      if (hasToShowHeadline && (!item.hasUseHideTextItemRow || !hasToHideText)) {
        binding.headlineText.setHeadline(item.claim, true)
      } else {
        binding.headlineText.setHeadline(null, true)
      }
      binding.root
        .setOnClickListener { v: View -> onItemClick(listener, item, position, v) }
    }
  }

  /**
   * Tracks the click through ViewInstrumentation first, then reports the item and its bound
   * position to the listener if one is set.
   */
  private fun onItemClick(
    listener: OnClickViewHolderListener?,
    item: AggregatorItemViewModel,
    position: Int,
    v: View
  ) {
    ViewInstrumentation.trackClick(v)
    listener?.onViewHolderClick(item, position)
  }
}
