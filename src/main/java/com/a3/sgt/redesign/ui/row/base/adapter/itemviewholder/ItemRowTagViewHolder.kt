package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.a3.sgt.databinding.ItemRowTypeRowTagBinding
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO

/**
 * RowViewHolderBase for the ItemRowTypeTag.
 */
class ItemRowTagViewHolder(
  _binding: ItemRowTypeRowTagBinding,
  configViewHolder: ConfigViewHolder
) :
  ItemRowBaseViewHolder<ItemRowTypeRowTagBinding>(_binding, configViewHolder) {

  /**
   * Unlike the other row holders, no applyAdjustedSize call is made, so the item keeps the size
   * from its layout.
   */
  private val rowBinding: ItemRowTypeRowTagBinding = _binding

  /**
   * Fill the data in the belonging views.
   *
   * @param itemRow The visual entity for the row.
   */
  fun bind(itemRow: ItemRowVO) {
    // Only the title is shown, and a null title leaves the tag text empty.
    rowBinding.tagText.text = itemRow.title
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
    ): ItemRowTagViewHolder {
      val binding = ItemRowTypeRowTagBinding.inflate(LayoutInflater.from(context), parent, false)
      return ItemRowTagViewHolder(binding, configViewHolder)
    }
  }
}
