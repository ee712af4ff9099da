/*
 * Binds an episode model into a card whose image, details and headline depend on flags from the
 * adapter. bind loads a vertical or horizontal image, then either fills the ticket label, channel
 * badge and headline with progress, or clears all three. bindHeadline shows or hides the headline
 * view, and a click is tracked and passed to the listener.
 */
package com.a3.sgt.redesign.ui.row.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.R
import com.a3.sgt.databinding.ItemRowTypeEpisodeViewModelBinding
import com.a3.sgt.ui.model.EpisodeViewModel
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter
import com.a3.sgt.ui.util.Crops
import com.a3.sgt.utils.ImageType
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.conviva.instrumentation.tracker.ViewInstrumentation

class EpisodeItemViewHolder(
  private val binding: ItemRowTypeEpisodeViewModelBinding,
) :
  SeeMoreBaseAdapter.ViewHolder(binding.root) {

  companion object {
    fun create(context: Context, parent: ViewGroup): EpisodeItemViewHolder {
      val binding = ItemRowTypeEpisodeViewModelBinding
        .inflate(LayoutInflater.from(context), parent, false)
      return EpisodeItemViewHolder(binding)
    }
  }

  /**
   * A null model binds nothing. hasToShowImageVertical picks the image and the crop code together:
   * true loads the vertical image with code 3, false the horizontal one with code 2. The same flag
   * is passed on to the headline.
   */
  fun bind(
    episodeViewModel: EpisodeViewModel?,
    position: Int,
    hasToShowImageVertical: Boolean,
    hasToShowDetails: Boolean,
    listener: OnClickViewHolderListener?,
    hasToHideText: Boolean = false,
  ) {
    if (episodeViewModel != null) {
      Glide.with(binding.root.context)
        .load(
          Crops.buildCropUrl(
            if (hasToShowImageVertical) {
              // images is nullable, so a model without an image set passes null as the image
              // source to buildCropUrl.
              episodeViewModel.images?.getImage(ImageType.VERTICAL)
            } else {
              episodeViewModel.images?.getImage(ImageType.HORIZONTAL)
            },
            if (hasToShowImageVertical) 3 else 2
          )
        )
        .apply(RequestOptions.placeholderOf(2131231575))
        .into(binding.thumbnailImage)

      // With details off, the label, badge and headline are all cleared, so a reused view keeps
      // none of a previous episode's details.
      if (hasToShowDetails) {
        binding.labelView.bindUiTicket(
          episodeViewModel.ticket,
          episodeViewModel.isOpen
        )
        binding.channelBadge.setData(
          episodeViewModel.getShadowedChannelImageUrl(),
          R.drawable.ic_image_error
        )
        // Text is hidden only when the model and the caller both ask for it. For example,
        // hasToHideTextItemRow true with hasToHideText false still shows the headline.
        if (episodeViewModel.hasToHideTextItemRow && hasToHideText) {
          bindHeadline(
            episodeViewModel = null,
            hasToShowImageVertical = hasToShowImageVertical
          )
        } else {
          bindHeadline(
            episodeViewModel = episodeViewModel,
            hasToShowImageVertical = hasToShowImageVertical
          )
        }
        // Applied even when the headline view was just set to GONE.
        binding.headlineWithProgress.setSubtitleHidden(episodeViewModel.hasToHidePretitle)
      } else {
        binding.labelView.bindUiTicket(null, false)
        binding.channelBadge.setData(null, null)
        bindHeadline(
          episodeViewModel = null,
          hasToShowImageVertical = hasToShowImageVertical
        )
      }
      binding.root.setOnClickListener { v: View ->
        onItemClick(
          listener,
          episodeViewModel,
          position,
          v
        )
      }
    }
  }

  /**
   * Tracks the click, then reports the model and the position captured at bind time.
   */
  private fun onItemClick(
    listener: OnClickViewHolderListener?,
    item: EpisodeViewModel,
    position: Int,
    v: View
  ) {
    ViewInstrumentation.trackClick(v)
    listener?.onViewHolderClick(item, position)
  }

  /**
   * A null model hides the headline view with GONE. A non-null one sets it VISIBLE first, because
   * a recycled view may have been hidden by an earlier bind.
   */
  private fun bindHeadline(episodeViewModel: EpisodeViewModel?, hasToShowImageVertical: Boolean) {
    if (episodeViewModel != null) {
      binding.headlineWithProgress.visibility = View.VISIBLE

      binding.headlineWithProgress.bindFromViewModel(
        episodeViewModel.formatTitle,
        episodeViewModel.isMonoChapter,
        episodeViewModel.title,
        episodeViewModel.subtitle,
        episodeViewModel.rowType,
        episodeViewModel.hasProgress(),
        episodeViewModel.progressPercentage,
        hasToShowImageVertical
      )
    } else {
      binding.headlineWithProgress.visibility = View.GONE
    }
  }
}
