/*
 * Binds a recording row from a ContentViewModel. It chooses the vertical or horizontal image and
 * crop argument by orientation. When showDetails is set it fills the channel badge, the ticket
 * label and the headline with title and start time; otherwise it clears all three. Clicks are
 * tracked and then forwarded with the model and its position. A null model ends bind before any
 * view changes.
 */
package com.a3.sgt.redesign.ui.row.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.R
import com.a3.sgt.databinding.ItemRowTypeRecordingViewModelBinding
import com.a3.sgt.ui.model.ContentViewModel
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter
import com.a3.sgt.ui.util.Crops
import com.a3.sgt.utils.ImageType
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.conviva.instrumentation.tracker.ViewInstrumentation

class RecordingItemViewHolder(private val binding: ItemRowTypeRecordingViewModelBinding) :
    SeeMoreBaseAdapter.ViewHolder(binding.root) {

    fun bind(
        model: ContentViewModel?,
        position: Int,
        isVertical: Boolean,
        showDetails: Boolean,
        listener: OnClickViewHolderListener?
    ) {
        if (model == null) {
            return
        }

        // isVertical true loads ImageType.VERTICAL with crop argument 3; false loads
        // ImageType.HORIZONTAL with 2.
        Glide.with(binding.root.context)
            .load(
                Crops.buildCropUrl(
                    if (isVertical) model.images.getImage(ImageType.VERTICAL) else model.images.getImage(
                        ImageType.HORIZONTAL
                    ),
                    if (isVertical) 3 else 2
                )
            )
            .apply(RequestOptions.placeholderOf(R.drawable.img_placeholder))
            .into(binding.image)
        if (showDetails) {
            binding.channelBadge.setData(
                model.shadowedChannelImageUrl, R.drawable.shadow_channel
            )

            binding.label.bindUiTicket(model.ticket, model.isOpen)

            binding.headlineWithTimetable.setData(model.title, model.startTime)
        } else {
            // Each of the three views gets null or false here, so a reused holder does not keep
            // the badge, ticket or title of an earlier model.
            binding.channelBadge.setData(null, null)

            binding.label.bindUiTicket(null, false)

            binding.headlineWithTimetable.setData(null, null)
        }
        // The listener is set on every non-null bind, including when showDetails is false, so the
        // tile stays clickable with its details hidden.
        binding.root.setOnClickListener { onItemClick(listener, model, position, it) }
    }

    companion object {
        fun inflate(context: Context, parent: ViewGroup): RecordingItemViewHolder {
            val inflater = LayoutInflater.from(context)
            val binding = ItemRowTypeRecordingViewModelBinding.inflate(inflater, parent, false)
            return RecordingItemViewHolder(binding)
        }

        private fun onItemClick(
            listener: OnClickViewHolderListener?, clipsViewModel: ContentViewModel,
            position: Int, view: View
        ) {
            ViewInstrumentation.trackClick(view)
            listener?.onViewHolderClick(clipsViewModel, position)
        }
    }

}
