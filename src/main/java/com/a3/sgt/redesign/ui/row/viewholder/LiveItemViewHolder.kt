/*
 * Binds a live row from a LiveViewModel. It picks the clean vertical or horizontal image and the
 * crop argument by orientation. Then it either fills the title, time range and channel badge or
 * hides them, depending on showText. Clicks are recorded through ViewInstrumentation before the
 * model and position go to the optional listener. inflate creates the binding unattached to the
 * parent, and bind is called for each item afterwards.
 */
package com.a3.sgt.redesign.ui.row.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.R
import com.a3.sgt.databinding.ItemRowTypeLiveViewModelBinding
import com.a3.sgt.ui.model.LiveViewModel
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter
import com.a3.sgt.ui.util.Crops
import com.a3.sgt.utils.ImageType
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.conviva.instrumentation.tracker.ViewInstrumentation

class LiveItemViewHolder(private val binding: ItemRowTypeLiveViewModelBinding) :
    SeeMoreBaseAdapter.ViewHolder(binding.root) {

    fun bind(
        liveViewModel: LiveViewModel?, position: Int, isVertical: Boolean, showText: Boolean,
        listener: OnClickViewHolderListener?
    ) {
        if (liveViewModel == null) {
            return
        }

        // isVertical chooses the image type and the second crop argument together: true gives
        // VERTICAL_CLEAN with 3, and false gives HORIZONTAL_CLEAN with 2.
        Glide.with(binding.root.context).load(
            Crops.buildCropUrl(
                liveViewModel.images.getImage(if (isVertical) ImageType.VERTICAL_CLEAN else ImageType.HORIZONTAL_CLEAN),
                if (isVertical) 3 else 2
            )
        )
            .apply(RequestOptions.placeholderOf(R.drawable.img_placeholder))
            .into(binding.image)

        if (showText) {
            binding.headlineWithProgress.bindTimeRange(
                liveViewModel.title,
                liveViewModel.startingTime,
                liveViewModel.endingTime
            )
            // channel may be null, and the safe call then hands a null icon to the badge.
            binding.channelBadge.setData(
                liveViewModel.channel?.iconShadow,
                R.drawable.shadow_channel
            )
            binding.headlineWithProgress.visibility = View.VISIBLE
        } else {
            // Clearing the badge and hiding the headline resets views that an earlier bind with
            // showText true may have filled.
            binding.channelBadge.setData(null, null)
            binding.headlineWithProgress.visibility = View.GONE
        }
        binding.root.setOnClickListener { onItemClick(listener, liveViewModel, position, it) }
    }

    companion object {
        fun inflate(context: Context, parent: ViewGroup): LiveItemViewHolder {
            val inflater = LayoutInflater.from(context)
            val binding = ItemRowTypeLiveViewModelBinding.inflate(inflater, parent, false)
            return LiveItemViewHolder(binding)
        }

        private fun onItemClick(
            listener: OnClickViewHolderListener?, liveViewModel: LiveViewModel,
            position: Int, view: View
        ) {
            // Tracking runs even when listener is null, so a click on the root is recorded whether
            // or not anyone receives it.
            ViewInstrumentation.trackClick(view)
            listener?.onViewHolderClick(liveViewModel, position)
        }
    }
}
