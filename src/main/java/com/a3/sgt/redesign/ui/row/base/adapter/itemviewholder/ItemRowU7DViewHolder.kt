package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.a3.sgt.databinding.ItemRowTypeRowU7dBinding
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType

/**
 * RowViewHolderBase for the ItemRowTypeU7d.
 */
class ItemRowU7DViewHolder(
  _binding: ItemRowTypeRowU7dBinding,
  _configViewHolder: ConfigViewHolder
) :
  ItemRowBaseViewHolder<ItemRowTypeRowU7dBinding>(_binding, _configViewHolder) {

  private val rowBinding: ItemRowTypeRowU7dBinding = _binding
  private val rowConfig: ConfigViewHolder = _configViewHolder

  init {
    applyAdjustedSize(rowBinding.contentLayout, rowBinding.image)
  }

  /**
   * Fill the data in the belonging views.
   *
   * @param itemRow The visual entity for the row.
   */
  fun bind(itemRow: ItemRowVO) {
    // Landscape uses the VERTICAL image with 3, and portrait uses the HORIZONTAL image with 2.
    loadImage(rowBinding.image, 
        itemRow.images?.getImageForType(
            if (isLandscape()) ImageType.VERTICAL else ImageType.HORIZONTAL),
        if (isLandscape()) 3 else 2
    )

    // Every view is written in both branches, so a recycled holder never keeps the previous item's
    // badge, headline or ticket.
    if (rowConfig.mustShowInfoOnItem) {
      bindChannelBadge(rowBinding.channelBadge, itemRow.channelProperty)
      rowBinding.timetableHeadline.setData(itemRow.title, itemRow.startTime)
      bindTicket(rowBinding.labelView, itemRow.ticket)
    } else {
      rowBinding.timetableHeadline.setData(null, null)
      bindChannelBadge(rowBinding.channelBadge, null)
      bindTicket(rowBinding.labelView, null)
    }
    // This runs last and clears only the headline. The channel badge and ticket stay as bound
    // above.
    hideBadgeText(itemRow.shouldHideItemRowContents)
  }

  protected fun hideBadgeText(hide: Boolean) {
    if (hide) {
      rowBinding.timetableHeadline.setData(null, null)
    }
  }

  companion object {
    /**
     * Inflating of the presenting layout and asigning the given configuration.
     *
     * @param context The context of the activity
     * @param parent For inflating the layout
     * @param configViewHolder The given configuration
     */
    fun create(
      context: Context,
      parent: ViewGroup,
      configViewHolder: ConfigViewHolder
    ): ItemRowU7DViewHolder {
      val binding = ItemRowTypeRowU7dBinding.inflate(LayoutInflater.from(context), parent, false)
      return ItemRowU7DViewHolder(binding, configViewHolder)
    }
  }
}
