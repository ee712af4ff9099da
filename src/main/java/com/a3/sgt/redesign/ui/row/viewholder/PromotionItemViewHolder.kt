/*
 * Binds a promotion tile from a PromotionViewModel that may be null. The image URL and crop
 * argument follow isVertical, and the headline shows the promotion claim only when showTitle is
 * set. A click is tracked and then forwarded to the listener. Unlike the other holders, bind has
 * no early return, so a null model still starts an image load with the promotion placeholder and
 * still installs a click handler.
 */
package com.a3.sgt.redesign.ui.row.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.R
import com.a3.sgt.databinding.ItemRowTypePromotionViewBinding
import com.a3.sgt.ui.model.PromotionViewModel
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter
import com.a3.sgt.ui.util.Crops
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.conviva.instrumentation.tracker.ViewInstrumentation

class PromotionItemViewHolder(private val binding: ItemRowTypePromotionViewBinding) :
    SeeMoreBaseAdapter.ViewHolder(binding.root) {

    fun bind(
        promotionViewModel: PromotionViewModel?, position: Int,
        isVertical: Boolean, showTitle: Boolean, listener: OnClickViewHolderListener?
    ) {
        // With a null model, the safe calls hand null to buildCropUrl whichever orientation is
        // chosen; isVertical true passes 3 and false passes 2.
        Glide.with(binding.root.context).load(
            Crops.buildCropUrl(
                if (isVertical) promotionViewModel?.promotionImageUrlVertical else promotionViewModel?.imageUrlHorizontal,
                if (isVertical) 3 else 2
            )
        )
            .apply(RequestOptions.placeholderOf(R.drawable.ic_promotion_placeholder))
            .into(binding.image)

        if (showTitle) {
            binding.headline.setHeadline(promotionViewModel?.promotionClaim, isVertical)
        } else {
            // Passing null with false clears any claim an earlier bind may have shown on this
            // reused headline.
            binding.headline.setHeadline(null, false)
        }

        binding.root.setOnClickListener { onItemClick(promotionViewModel, listener, position, it) }
    }

    companion object {
        fun inflate(context: Context, parent: ViewGroup): PromotionItemViewHolder {
            val inflater = LayoutInflater.from(context)
            val binding = ItemRowTypePromotionViewBinding.inflate(inflater, parent, false)
            return PromotionItemViewHolder(binding)
        }

        private fun onItemClick(
            promotionViewModel: PromotionViewModel?,
            listener: OnClickViewHolderListener?, position: Int, view: View
        ) {
            ViewInstrumentation.trackClick(view)
            // The click is tracked even for a null model, but the listener is called only when
            // there is a model to hand over.
            if (promotionViewModel != null) {
                listener?.onViewHolderClick(promotionViewModel, position)
            }
        }
    }

}
