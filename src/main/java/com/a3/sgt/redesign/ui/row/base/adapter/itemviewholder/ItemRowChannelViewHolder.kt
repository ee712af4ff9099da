package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.a3.sgt.R
import com.a3.sgt.databinding.ItemRowTypeRowChannelBinding
import com.a3.sgt.injector.module.GlideOptions
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.bumptech.glide.Glide

/**
 * ViewHolder for channel rows.
 *
 * It does not call [applyAdjustedSize]; it only loads the channel logo.
 *
 * @param _binding The inflated [ItemRowTypeRowChannelBinding].
 * @param configViewHolder The shared [ConfigViewHolder] passed through from the adapter.
 */
class ItemRowChannelViewHolder(
    _binding: ItemRowTypeRowChannelBinding,
    configViewHolder: ConfigViewHolder,
) : ItemRowBaseViewHolder<ItemRowTypeRowChannelBinding>(_binding, configViewHolder) {

    private val binding = _binding

    /** Loads the channel logo from the channel's `iconClear` into [ItemRowTypeRowChannelBinding.channelLogo]. */
    fun bind(itemRow: ItemRowVO) {
        // Loads iconClear only. Unlike getChannelImageUrl there is no fallback to whiteImageURL,
        // and no crop URL is built. A null channelProperty hands Glide a null model.
        Glide.with(itemView.context)
            .load(itemRow.channelProperty?.iconClear)
            .apply(GlideOptions.placeholderOf(R.drawable.custom_shape_rectangle_d8d8d8))
            .into(binding.channelLogo)
    }

    companion object {
        /**
         * Inflates [ItemRowTypeRowChannelBinding] and returns a new [ItemRowChannelViewHolder].
         *
         * @param context Used to obtain the [LayoutInflater].
         * @param parent The parent [ViewGroup] for inflation (not attached).
         * @param configViewHolder Passed through from the adapter to the base constructor.
         */
        fun create(
            context: Context,
            parent: ViewGroup,
            configViewHolder: ConfigViewHolder,
        ): ItemRowChannelViewHolder {
            // Not attached to the parent, since RecyclerView attaches item views itself.
            val binding =
                ItemRowTypeRowChannelBinding.inflate(LayoutInflater.from(context), parent, false)
            return ItemRowChannelViewHolder(binding, configViewHolder)
        }
    }
}
