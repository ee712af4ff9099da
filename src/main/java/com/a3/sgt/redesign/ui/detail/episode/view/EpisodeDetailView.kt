/*
 * Renders an episode detail header from an EpisodeDetailHeaderVO: a logo image or fallback text,
 * label and highlight rows, a subtitle, an optional synopsis and an action button. setData fills
 * everything through bindData and loadImage, and setButtonEpisodeAssociatedWhenIsClip wires the
 * button separately. Child views come from a lazily inflated binding, so they exist only once one
 * of these public methods first runs.
 */
package com.a3.sgt.redesign.ui.detail.episode.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.a3.sgt.R
import com.a3.sgt.databinding.PartialEpisodeDetailViewBinding
import com.a3.sgt.redesign.entity.detail.header.EpisodeDetailHeaderVO
import com.a3.sgt.ui.model.HighlightViewModel
import com.bumptech.glide.Glide
import com.conviva.instrumentation.tracker.ViewInstrumentation

class EpisodeDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: PartialEpisodeDetailViewBinding by lazy {
        createBinding(context, this)
    }

    init {
        // Only the layout editor takes this path, inflating a detached copy and adding it by hand
        // so a preview shows without data.
        if (isInEditMode) {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            addView(
                layoutInflater.inflate(R.layout.partial_episode_detail_view, this, false)
            )
        }
    }

    private fun createBinding(context: Context, view: EpisodeDetailView): PartialEpisodeDetailViewBinding =
        PartialEpisodeDetailViewBinding.inflate(LayoutInflater.from(context), view, true)

    private fun bindData(vo: EpisodeDetailHeaderVO, isLoading: Boolean) {
        with(binding) {
            labelRow.setTicket(vo.ticket)
            loadImage(vo)
            highlightsRow.setHighlight(
                HighlightViewModel.HighlightType.SERIES,
                vo.categoryLink?.title,
                vo.genreLink?.title,
                vo.ageRating?.let(context::getString),
                vo.channelImageUrl,
                vo.maxQuality
            )
            // The button appears only for a non-empty episodeLink; its click action comes from
            // setButtonEpisodeAssociatedWhenIsClip.
            actionButton.isVisible = vo.episodeLink.isNotEmpty()
            // The subtitle hides only when loading is over and the progress bar is shown:
            // isLoading false with isShowProgressBar true hides it, while isLoading true keeps it
            // visible with the title.
            val shouldHideSubtitle = isLoading.not() && vo.isShowProgressBar
            subtitle.isGone = shouldHideSubtitle
            if (!shouldHideSubtitle) {
                subtitle.text = vo.title
            }
            // The synopsis needs both a non-empty shortDescription and the show_synopsis resource
            // flag; otherwise the title view keeps its previous visibility.
            if (!vo.shortDescription.isNullOrEmpty() && context.resources.getBoolean(R.bool.show_synopsis)) {
                title.isVisible = true
                title.text = vo.shortDescription
            }
        }
    }

    /**
     * Shows exactly one of thumbnail and description: a non-null logoUrl loads through Glide with
     * fitCenter, and a null one falls back to formatTitle as text.
     */
    private fun loadImage(vo: EpisodeDetailHeaderVO) {
        val imageUrl = vo.logoUrl
        if (imageUrl != null) {
            with(binding) {
                thumbnail.isVisible = true
                description.isGone = true
                Glide.with(this@EpisodeDetailView)
                    .load(imageUrl)
                    .fitCenter()
                    .into(thumbnail)
            }
        } else {
            with(binding) {
                thumbnail.isGone = true
                description.isVisible = true
                description.text = vo.formatTitle
            }
        }
    }

    fun setData(data: EpisodeDetailHeaderVO, isLoading: Boolean) {
        bindData(data, isLoading)
    }

    fun setButtonEpisodeAssociatedWhenIsClip(clickListener: () -> Unit) {
        // A later call replaces the listener; each click is reported to the instrumentation
        // tracker before the caller's action runs.
        binding.actionButton.setOnClickListener { view ->
            ViewInstrumentation.trackClick(view)
            clickListener.invoke()
        }
    }
}
