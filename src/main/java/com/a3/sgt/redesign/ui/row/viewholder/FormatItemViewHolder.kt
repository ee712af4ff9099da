/*
 * Binds a format row from a FormatViewModel. It loads the horizontal image through Glide with a
 * placeholder, then fills the channel badge, ticket label and headline, and wires a click that is
 * tracked before it goes to the listener with the bound position. The companion's inflate builds
 * the binding without attaching it to the parent, and bind then runs for each item shown.
 */
package com.a3.sgt.redesign.ui.row.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.R
import com.a3.sgt.databinding.ItemRowTypeFormatViewModelBinding
import com.a3.sgt.ui.model.FormatViewModel
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter
import com.a3.sgt.ui.util.Crops
import com.a3.sgt.utils.ImageType
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.conviva.instrumentation.tracker.ViewInstrumentation

class FormatItemViewHolder(private val binding: ItemRowTypeFormatViewModelBinding) :
    SeeMoreBaseAdapter.ViewHolder(binding.root) {

    fun bind(
        model: FormatViewModel?, position: Int,
        listener: OnClickViewHolderListener?
    ) {
        // A null model returns before anything is set, so the views and click listener keep what
        // an earlier bind left on them.
        if (model == null) {
            return
        }

        Glide.with(binding.root.context).load(
            Crops.buildCropUrl(
                model.getmImages().getImage(ImageType.HORIZONTAL),
                2
            )
        )
            .apply(RequestOptions.placeholderOf(R.drawable.img_placeholder))
            .into(binding.image)

        binding.channelBadge.setData(model.shadowedChannelImageUrl, R.drawable.shadow_channel)
        binding.label.bindUiTicket(model.ticket, model.isOpen)
        binding.headline.setHeadline(model.claim, false)
        // The lambda captures this call's model and position, so each rebind replaces the listener
        // with current values.
        binding.root.setOnClickListener { onItemClick(listener, model, position, it) }
    }

    companion object {
        fun inflate(context: Context, parent: ViewGroup): FormatItemViewHolder {
            val inflater = LayoutInflater.from(context)
            val binding = ItemRowTypeFormatViewModelBinding.inflate(inflater, parent, false)
            return FormatItemViewHolder(binding)
        }

        private fun onItemClick(
            listener: OnClickViewHolderListener?, formatViewModel: FormatViewModel,
            position: Int, view: View
        ) {
            ViewInstrumentation.trackClick(view)
            listener?.onViewHolderClick(formatViewModel, position)
        }
    }
}
