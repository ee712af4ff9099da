package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.a3.sgt.databinding.ItemRowTypeRowSectionBinding
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType

/**
 * RowViewHolderBase for the ItemRowTypeSection.
 */
class ItemRowSectionViewHolder(
  _binding: ItemRowTypeRowSectionBinding,
  _configViewHolder: ConfigViewHolder
) :
  ItemRowBaseViewHolder<ItemRowTypeRowSectionBinding>(_binding, _configViewHolder) {

  private val rowBinding: ItemRowTypeRowSectionBinding = _binding
  private val rowConfig: ConfigViewHolder = _configViewHolder

  init {
    // Sizing runs once here rather than in bind, so it does not depend on the item bound later.
    applyAdjustedSize(rowBinding.contentLayout, rowBinding.image)
  }

  /**
   * Fill the data in the belonging views.
   *
   * @param itemRow The visual entity for the row.
   */
  fun bind(itemRow: ItemRowVO) {
    // Only the image is bound. Landscape uses the VERTICAL image and 3, portrait the HORIZONTAL
    // image and 2, and null images give null.
    loadImage(rowBinding.image, 
        itemRow.images?.getImageForType(
            if (isLandscape()) ImageType.VERTICAL else ImageType.HORIZONTAL),
        if (isLandscape()) 3 else 2
    )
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
    ): ItemRowSectionViewHolder {
      // The view is not attached here because the RecyclerView adds it itself. The parent only
      // supplies layout params.
      val binding =
          ItemRowTypeRowSectionBinding.inflate(LayoutInflater.from(context), parent, false)
      return ItemRowSectionViewHolder(binding, configViewHolder)
    }
  }
}
