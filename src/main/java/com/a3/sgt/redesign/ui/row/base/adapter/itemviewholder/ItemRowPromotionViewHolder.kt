package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.a3.sgt.databinding.ItemRowTypeRowPromotionBinding
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType

/**
 * RowViewHolderBase for the ItemRowTypePromotion.
 */
class ItemRowPromotionViewHolder(
  _binding: ItemRowTypeRowPromotionBinding,
  _configViewHolder: ConfigViewHolder
) :
  ItemRowBaseViewHolder<ItemRowTypeRowPromotionBinding>(_binding, _configViewHolder) {

  private val rowBinding: ItemRowTypeRowPromotionBinding = _binding
  private val rowConfig: ConfigViewHolder = _configViewHolder

  init {
    // Sizing is applied once at construction, not in bind, so every item later bound into this
    // holder shares it.
    applyAdjustedSize(rowBinding.contentLayout, rowBinding.image)
  }

  /**
   * Fill the data in the belonging views.
   *
   * @param itemRow The visual entity for the row.
   */
  fun bind(itemRow: ItemRowVO) {
    // Landscape requests the VERTICAL image with 3, portrait the HORIZONTAL image with 2. A null
    // images list passes null through.
    loadImage(rowBinding.image, 
        itemRow.images?.getImageForType(
            if (isLandscape()) ImageType.VERTICAL else ImageType.HORIZONTAL),
        if (isLandscape()) 3 else 2
    )

    bindClaim(rowBinding.headlineText, 
        if (rowConfig.mustShowInfoOnItem) itemRow.claim else null,
        isLandscape())
    // Must run after bindClaim. It overrides the claim with null when the item asks to hide its
    // contents, whatever mustShowInfoOnItem says.
    hideClaimText(itemRow.shouldHideItemRowContents)
  }

  protected fun hideClaimText(hide: Boolean) {
    if (hide) {
      bindClaim(rowBinding.headlineText, null, isLandscape())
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
    ): ItemRowPromotionViewHolder {
      val binding =
          ItemRowTypeRowPromotionBinding.inflate(LayoutInflater.from(context), parent, false)
      return ItemRowPromotionViewHolder(binding, configViewHolder)
    }
  }
}
