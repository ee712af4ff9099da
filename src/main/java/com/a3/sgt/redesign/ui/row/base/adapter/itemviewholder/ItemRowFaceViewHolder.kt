/*
 * Binds a face tile: the item's horizontal image loaded with SPAN_COUNT_4 and its title as the
 * name.
 */
package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.a3.sgt.databinding.ItemRowTypeRowFaceBinding
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType

class ItemRowFaceViewHolder(_binding: ItemRowTypeRowFaceBinding, configViewHolder: ConfigViewHolder) :
  ItemRowBaseViewHolder<ItemRowTypeRowFaceBinding>(_binding, configViewHolder) {
  private val binding = _binding

  fun bind(itemRow: ItemRowVO) {
    // A null images value passes a null URL to loadImage.
    loadImage(binding.ivBase, itemRow.images?.getImageForType(ImageType.HORIZONTAL), SPAN_COUNT_4)
    binding.name.text = itemRow.title
  }

  companion object {
    fun create(
      context: Context,
      parent: ViewGroup,
      configViewHolder: ConfigViewHolder
    ): ItemRowFaceViewHolder {
      val inflater = LayoutInflater.from(context)

      // inflate with attachToParent false returns the view unattached, leaving the parent to add
      // it.
      return ItemRowFaceViewHolder(_binding = ItemRowTypeRowFaceBinding.inflate(inflater, parent, false), configViewHolder = configViewHolder)
    }
  }
}
