/*
 * Binds a format model into a vertical card. Its vertical image is loaded through Glide with crop
 * code 3 and a placeholder. One flag decides whether the channel badge, ticket label and claim
 * headline are filled or cleared, and a click is tracked and passed to the listener.
 */
package com.a3.sgt.redesign.ui.row.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.R
import com.a3.sgt.databinding.ItemRowTypeFormatViewModelBinding
import com.a3.sgt.ui.model.FormatViewModel
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter
import com.a3.sgt.ui.util.Crops
import com.a3.sgt.utils.ImageType
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.conviva.instrumentation.tracker.ViewInstrumentation

class FormatItemVerticalViewHolder(private val binding: ItemRowTypeFormatViewModelBinding) : SeeMoreBaseAdapter.ViewHolder(binding.root) {

  companion object {
    fun create(context: Context, parent: ViewGroup): FormatItemVerticalViewHolder {
      val binding = ItemRowTypeFormatViewModelBinding
        .inflate(LayoutInflater.from(context), parent, false)
      return FormatItemVerticalViewHolder(binding)
    }
  }

  /**
   * A null item binds nothing. hasToShowChannelInfo controls all three detail views at once;
   * VerticalsAdapter passes its isSizeEnabled() result here.
   */
  fun bind(
    item: FormatViewModel?,
    position: Int,
    hasToShowChannelInfo: Boolean,
    listener: OnClickViewHolderListener?,
    hasToHideText: Boolean = false
  ) {
    if (item != null) {
      Glide.with(binding.root.context)
        .load(
          Crops.buildCropUrl(
            item.getmImages().getImage(ImageType.VERTICAL),
            3
          )
        )
        .apply(RequestOptions.placeholderOf(2131231575))
        .into(binding.image)

      if (hasToShowChannelInfo) {
        binding.channelBadge.setData(
          item.shadowedChannelImageUrl,
          R.drawable.ic_image_error
        )
        binding.label.bindUiTicket(item.ticket, item.isOpen)
        // The claim is cleared only when hasUseHideTextItemRow and hasToHideText are both true; if
        // either is false, item.claim is shown.
        if (item.hasUseHideTextItemRow && hasToHideText) {
          binding.headline.setHeadline(null, true)
        } else {
          binding.headline.setHeadline(item.claim, true)
        }
      } else {
        // Clearing each view keeps a recycled card from showing a previous format's badge, label
        // or claim.
        binding.channelBadge.setData(null, null)
        binding.label.bindUiTicket(null, false)
        binding.headline.setHeadline(null, true)
      }
      binding.root
        .setOnClickListener { v: View -> onItemClick(listener, item, position, v) }
    }
  }

  /**
   * Tracks the click first, then reports the item and the position captured when bind ran.
   */
  private fun onItemClick(
    listener: OnClickViewHolderListener?,
    item: FormatViewModel,
    position: Int,
    v: View
  ) {
    ViewInstrumentation.trackClick(v)
    listener?.onViewHolderClick(item, position)
  }
}
