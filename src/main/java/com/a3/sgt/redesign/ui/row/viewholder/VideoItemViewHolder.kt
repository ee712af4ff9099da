/*
 * Binds a horizontal video row from a ClipsViewModel. It loads the HORIZONTAL image with crop
 * argument 2 and writes the title and format title into the two text views. The format line is
 * shown unless hasToHidePretitle is set. Clicks are tracked through ViewInstrumentation and then
 * passed to the optional listener with the model and position.
 */
package com.a3.sgt.redesign.ui.row.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.R
import com.a3.sgt.databinding.ItemRowTypeVideoViewModelBinding
import com.a3.sgt.ui.model.ClipsViewModel
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter
import com.a3.sgt.ui.util.Crops
import com.a3.sgt.utils.ImageType
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.conviva.instrumentation.tracker.ViewInstrumentation

class VideoItemViewHolder(private val binding: ItemRowTypeVideoViewModelBinding) :
    SeeMoreBaseAdapter.ViewHolder(binding.root) {

    fun bind(
        clipsViewModel: ClipsViewModel?, position: Int,
        listener: OnClickViewHolderListener?
    ) {
        // A null model leaves every view and the click listener as an earlier bind set them.
        if (clipsViewModel == null) {
            return
        }

        Glide.with(binding.root.context).load(
            Crops.buildCropUrl(
                clipsViewModel.images.getImage(ImageType.HORIZONTAL),
                2
            )
        )
            .apply(RequestOptions.placeholderOf(R.drawable.img_placeholder))
            .into(binding.image)

        // A null title or format title becomes an empty string, so a reused view never keeps text
        // from a previous item.
        binding.durationText.text = clipsViewModel.title ?: ""
        binding.tvFormat.text = clipsViewModel.formatTitle ?: ""
        // Visibility is set in both cases, which undoes a GONE from an earlier bind.
        binding.tvFormat.visibility =
            if (clipsViewModel.hasToHidePretitle) View.GONE else View.VISIBLE
        binding.root.setOnClickListener { onItemClick(listener, clipsViewModel, position, it) }
    }

    companion object {
        fun inflate(context: Context, parent: ViewGroup): VideoItemViewHolder {
            val inflater = LayoutInflater.from(context)
            val binding = ItemRowTypeVideoViewModelBinding.inflate(inflater, parent, false)
            return VideoItemViewHolder(binding)
        }

        private fun onItemClick(
            listener: OnClickViewHolderListener?, clipsViewModel: ClipsViewModel,
            position: Int, view: View
        ) {
            ViewInstrumentation.trackClick(view)
            listener?.onViewHolderClick(clipsViewModel, position)
        }
    }

}
