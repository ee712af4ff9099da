package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.a3.sgt.databinding.ItemRowSeeMoreBinding
import com.a3.sgt.redesign.entity.row.ConfigViewHolder

/**
 * RowViewHolderBase for the ItemRowTypeSeeMore.
 */
class ItemRowSeeMoreViewHolder(
  binding: ItemRowSeeMoreBinding,
  configViewHolder: ConfigViewHolder
) : ItemRowBaseViewHolder<ItemRowSeeMoreBinding>(binding, configViewHolder) {

  init {
    // This layout has no image view, so null is passed in place of one.
    applyAdjustedSize(binding.contentLayout, null)
  }

  /**
   * Static data binding.
   */
  @Suppress("EmptyFunctionBlock")
  fun bind() {
    // Nothing to be loaded, all is from the layout file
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
    ): ItemRowSeeMoreViewHolder {
      // The view is not attached to the parent here, because the RecyclerView attaches it when it
      // is displayed.
      val binding = ItemRowSeeMoreBinding.inflate(LayoutInflater.from(context), parent, false)
      return ItemRowSeeMoreViewHolder(binding, configViewHolder)
    }
  }
}
