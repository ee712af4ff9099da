package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.a3.sgt.databinding.ItemRowTypeRowCategoryBinding
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO

/**
 * ViewHolder for category rows.
 *
 * Unlike most ItemRow ViewHolders this one does not call [applyAdjustedSize].
 *
 * @param _binding The inflated [ItemRowTypeRowCategoryBinding].
 * @param configViewHolder The shared [ConfigViewHolder] passed through from the adapter.
 */
class ItemRowCategoryViewHolder(
    _binding: ItemRowTypeRowCategoryBinding,
    configViewHolder: ConfigViewHolder,
) : ItemRowBaseViewHolder<ItemRowTypeRowCategoryBinding>(_binding, configViewHolder) {

    /**
     * Kept as the concrete binding type because the base class does not keep the binding it
     * receives.
     */
    private val binding = _binding

    /** Binds the category title text to the binding label field. */
    fun bind(itemRow: ItemRowVO) {
        // A null title leaves the label empty, which also clears any text left by a recycled item.
        binding.label.text = itemRow.title
    }

    companion object {
        /**
         * Inflates [ItemRowTypeRowCategoryBinding] and returns a new [ItemRowCategoryViewHolder].
         *
         * @param context Used to obtain the [LayoutInflater].
         * @param parent The parent [ViewGroup] for inflation (not attached).
         * @param configViewHolder Passed through from the adapter to the base constructor.
         */
        fun create(
            context: Context,
            parent: ViewGroup,
            configViewHolder: ConfigViewHolder,
        ): ItemRowCategoryViewHolder {
            // attachToParent is false because RecyclerView adds item views itself. The parent is
            // still passed so the root's layout params are resolved against it.
            val binding =
                ItemRowTypeRowCategoryBinding.inflate(LayoutInflater.from(context), parent, false)
            return ItemRowCategoryViewHolder(binding, configViewHolder)
        }
    }
}
