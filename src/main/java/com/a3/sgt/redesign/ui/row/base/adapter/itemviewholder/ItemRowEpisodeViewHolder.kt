/*
 * Binds an episode tile in a row. It picks the artwork by item type and orientation. It then fills
 * or clears the channel badge, ticket and headline depending on whether the config says to show
 * info on the item. bind then also clears the headline for items that ask to hide their contents.
 * bindWithCheckbox sets the selection checkbox instead and does not apply that flag.
 */
package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.a3.sgt.databinding.ItemRowTypeRowEpisodeBinding
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType

/**
 * Viewholder for episode's row
 */
class ItemRowEpisodeViewHolder(_binding: ItemRowTypeRowEpisodeBinding, _configViewHolder: ConfigViewHolder) :
  ItemRowBaseViewHolder<ItemRowTypeRowEpisodeBinding>(_binding, _configViewHolder) {
  private val binding = _binding
  private val configHolder = _configViewHolder

  init {
    applyAdjustedSize(binding.layout, binding.ivBase)
  }

  private fun bindImageAndLabels(vo: ItemRowVO) {
    when (vo.type) {
      // Continue-watching items use imageFormat with horizontal art and SPAN_COUNT_2 in any
      // orientation; other types switch to vertical art and SPAN_COUNT_3 in landscape.
      RowItemTypeVO.CONTINUEWATCHING -> {
        loadImage(binding.ivBase, vo.imageFormat?.getImageForType(ImageType.HORIZONTAL), SPAN_COUNT_2)
      }
      else -> {
        val itemImage = if (isLandscape()) vo.images?.getImageForType(ImageType.VERTICAL) else vo.images?.getImageForType(ImageType.HORIZONTAL)
        loadImage(
          binding.ivBase,
          itemImage,
          if (isLandscape()) SPAN_COUNT_3 else SPAN_COUNT_2
        )
      }
    }

    if (configHolder.mustShowInfoOnItem) {
      bindChannelBadge(binding.customChannelBadge, vo.channelProperty)
      bindTicket(binding.customTicket, vo.ticket)
      bindHeadline(binding.customHeadline, vo, isLandscape())
    } else {
      // Passing null clears each view, so a reused holder shows no leftover data.
      bindChannelBadge(binding.customChannelBadge, null)
      bindTicket(binding.customTicket, null)
      bindHeadline(binding.customHeadline, null, isLandscape())
    }
    binding.customHeadline.setSubtitleHidden(vo.hidePretitle)
  }

  fun bind(itemRow: ItemRowVO) {
    bindImageAndLabels(itemRow)
    // Must run after bindImageAndLabels, since it overwrites the headline that call filled.
    bindHeadline(itemRow.shouldHideItemRowContents)
  }

  fun bindWithCheckbox(itemRow: ItemRowVO, checked: Boolean, isClickable: Boolean) {
    bindImageAndLabels(itemRow)
    bindCheckBox(binding.checkboxSelected, checked, isClickable)
  }

  /**
   * This only ever clears; when hideItem is false the headline filled earlier stays as it is.
   */
  private fun bindHeadline(hideItem: Boolean) {
    if (hideItem) {
      bindHeadline(binding.customHeadline, null, isLandscape())
    }
  }

  fun setCheckboxSelected(checked: Boolean, isClickable: Boolean) {
    bindCheckBox(binding.checkboxSelected, checked, isClickable)
  }

  companion object {
    fun create(
      context: Context,
      parent: ViewGroup,
      configViewHolder: ConfigViewHolder
    ): ItemRowEpisodeViewHolder {
      val inflater = LayoutInflater.from(context)
      return ItemRowEpisodeViewHolder(
        _binding = ItemRowTypeRowEpisodeBinding.inflate(inflater, parent, false),
        _configViewHolder = configViewHolder
      )
    }
  }
}
