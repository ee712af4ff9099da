package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.R
import com.a3.sgt.databinding.ItemRowTypeRowVideoBinding
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType

/**
 * RowViewHolderBase for the ItemRowTypeVideo.
 */
class ItemRowVideoViewHolder(
  _binding: ItemRowTypeRowVideoBinding,
  _configViewHolder: ConfigViewHolder
) :
  ItemRowBaseViewHolder<ItemRowTypeRowVideoBinding>(_binding, _configViewHolder) {

  private val rowBinding: ItemRowTypeRowVideoBinding = _binding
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
    loadImage(rowBinding.image, 
        itemRow.images?.getImageForType(
            if (isLandscape()) ImageType.VERTICAL else ImageType.HORIZONTAL),
        if (isLandscape()) 3 else 2
    )
    with(rowBinding.titleText) {
      // Text and visibility both follow mustShowInfoOnItem. Empty text plus GONE leaves a recycled
      // holder with no stale label.
      text = if (rowConfig.mustShowInfoOnItem) itemRow.formatTitle else ""
      visibility = if (rowConfig.mustShowInfoOnItem) View.VISIBLE else View.GONE
    }
    with(rowBinding.durationText) {
      // durationText receives the title. Landscape allows two lines, portrait one.
      text = if (rowConfig.mustShowInfoOnItem) itemRow.title else ""
      visibility = if (rowConfig.mustShowInfoOnItem) View.VISIBLE else View.GONE
      maxLines = if (isLandscape()) 2 else 1
    }
    // channelProperty may be null, and then a null icon is passed along with the generic channel
    // drawable.
    rowBinding.channelBadge.setData(
        itemRow.channelProperty?.iconShadow, R.drawable.ic_channel_generic_black
    )
    // This overrides the visibility set above when the item asks to hide its contents.
    hideLabels(itemRow.shouldHideItemRowContents)
    // This runs after hideLabels and can only hide titleText, never show it again.
    // The visibility set by the config and hideLabels is kept when hidePretitle is false.
    if (itemRow.hidePretitle) rowBinding.titleText.visibility = View.GONE
  }

  protected fun hideLabels(hide: Boolean) {
    if (hide) {
      rowBinding.titleText.visibility = View.GONE
      rowBinding.durationText.visibility = View.GONE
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
    ): ItemRowVideoViewHolder {
      val binding = ItemRowTypeRowVideoBinding.inflate(LayoutInflater.from(context), parent, false)
      return ItemRowVideoViewHolder(binding, configViewHolder)
    }
  }
}
