/*
 * Binds a vertical video tile from a ClipsViewModel, always using the VERTICAL image with crop
 * argument 3. With showDetails set, the title and format texts are shown unless the model asks to
 * hide row text on a custom vertical row, and the format line can then be hidden again when the
 * pretitle must be hidden. Without details, both texts and the channel badge are cleared.
 * isCustomVertical defaults to false, so callers that omit it never hide text through
 * hasUseHideTextItemRow.
 */
package com.a3.sgt.redesign.ui.row.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.a3.sgt.R
import com.a3.sgt.databinding.ItemRowTypeRowCustomVerticalsVideoBinding
import com.a3.sgt.ui.model.ClipsViewModel
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter
import com.a3.sgt.ui.util.Crops
import com.a3.sgt.utils.ImageType
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.conviva.instrumentation.tracker.ViewInstrumentation

class VerticalsVideoItemViewHolder(private val binding: ItemRowTypeRowCustomVerticalsVideoBinding) :
    SeeMoreBaseAdapter.ViewHolder(binding.root) {

    fun bind(
        clipsViewModel: ClipsViewModel?, position: Int,
        showDetails: Boolean, listener: OnClickViewHolderListener?, isCustomVertical: Boolean = false
    ) {
        if (clipsViewModel == null) {
            return
        }

        Glide.with(binding.root.context).load(
            Crops.buildCropUrl(
                clipsViewModel.images.getImage(ImageType.VERTICAL),
                3
            )
        )
            .apply(RequestOptions.placeholderOf(R.drawable.img_placeholder))
            .into(binding.thumbnail)

        if (showDetails) {
            // Both flags must be true to hide the texts; hasUseHideTextItemRow alone on a
            // non-custom row still shows them.
            if (clipsViewModel.hasUseHideTextItemRow && isCustomVertical) {
                binding.tvTitle.visibility = View.GONE
                binding.tvFormat.visibility = View.GONE
            } else {
                showText(binding.tvTitle, clipsViewModel.title)
                showText(binding.tvFormat, clipsViewModel.formatTitle)
            }
            // This overrides the visibility that showText set above. For example, with
            // hasToHidePretitle true and hasUseHideTextItemRow false, the format text is filled in
            // but ends up GONE while the title stays visible.
            binding.tvFormat.visibility =
                if (clipsViewModel.hasToHidePretitle ||
                    (clipsViewModel.hasUseHideTextItemRow && isCustomVertical)
                ) View.GONE else View.VISIBLE

            binding.channelBadge.setData(
                clipsViewModel.imageChannelUrl,
                R.drawable.shadow_channel
            )
        } else {
            // Hiding both texts and clearing the badge resets what a detailed bind may have left
            // on this reused view.
            binding.tvTitle.visibility = View.GONE
            binding.tvFormat.visibility = View.GONE

            binding.channelBadge.setData(null, null)
        }
        binding.root.setOnClickListener { onItemClick(listener, clipsViewModel, position, it) }
    }

    /**
     * Setting VISIBLE together with the text undoes a GONE left by an earlier bind.
     */
    private fun showText(view: TextView, text: String) {
        view.text = text
        view.visibility = View.VISIBLE
    }

    companion object {
        fun inflate(context: Context, parent: ViewGroup): VerticalsVideoItemViewHolder {
            val inflater = LayoutInflater.from(context)
            val binding =
                ItemRowTypeRowCustomVerticalsVideoBinding.inflate(inflater, parent, false)
            return VerticalsVideoItemViewHolder(binding)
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
