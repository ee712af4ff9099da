/*
 * LinearLayout that shows a continue-watching block in one of three modes chosen by the VO's type.
 * Each setContinueWatchingVO call stores the VO and re-renders, toggling views and wiring click
 * handlers. The handlers report OnClickContinueWatchingType values through the one listener from
 * setListener. That listener is read at click time, so it can be set before or after the VO.
 */
package com.a3.sgt.redesign.ui.widget.continuewatching

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.a3.sgt.R
import com.a3.sgt.databinding.PartialContinueWatchingBinding
import com.a3.sgt.redesign.entity.detail.cw.ContinueWatchingVO
import com.a3.sgt.redesign.entity.detail.cw.ContinueWatchingViewType
import com.a3.sgt.redesign.entity.detail.cw.OnClickContinueWatchingType
import com.conviva.instrumentation.tracker.ViewInstrumentation

class CustomContinueWatchingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inflating with attachToParent true adds the layout to this view on first access, which is
     * the first render.
     */
    private val _binding by lazy {
        PartialContinueWatchingBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
    }
    private lateinit var _continueWatchingVO: ContinueWatchingVO
    private var listener: ((event: OnClickContinueWatchingType) -> Unit)? = null

    private fun render() {
        // Guards the lateinit field, which throws if read before any VO is set.
        if (::_continueWatchingVO.isInitialized) {
            when (_continueWatchingVO.type) {
                ContinueWatchingViewType.GONE -> {
                    _binding.contentLayout.visibility = View.GONE
                }

                // Hides the progress and close views first, so bindPreviewButton may then show the
                // preview button.
                ContinueWatchingViewType.BECOME_PREMIUM -> {
                    _binding.contentLayout.visibility = View.VISIBLE

                    _binding.secondaryButton.visibility = View.GONE
                    _binding.remainingTime.visibility = View.GONE
                    _binding.title.visibility = View.GONE
                    _binding.progressBar.visibility = View.GONE
                    _binding.closeButton.visibility = View.GONE

                    bindPremiumButton()
                    bindPreviewButton()
                }

                // bindResetButton and bindProgress must run before bindPreviewButton, which reads
                // the close and progress visibility they set.
                ContinueWatchingViewType.CONTINUE_WATCHING -> {
                    _binding.contentLayout.visibility = View.VISIBLE

                    _binding.primaryButton.visibility = View.GONE

                    bindPlayButton()
                    bindResetButton()
                    bindProgress()
                    bindSubtitle()
                    bindPreviewButton()
                }
            }
        } else {
            _binding.contentLayout.visibility = View.GONE
        }
    }

    /**
     * Picks the first-minutes label when true, otherwise the free-preview label.
     */
    private fun getPreviewLabel(isFirstMinutes: Boolean): String {
        return if (isFirstMinutes) {
            context.getString(R.string.preview_video_firstminutes)
        } else {
            context.getString(R.string.preview_video_free)
        }
    }

    /**
     * Shows mainButtonText and reports BECOME_PREMIUM after tracking the click.
     */
    private fun bindPremiumButton() = _binding.primaryButton.run {
        visibility = View.VISIBLE
        text = _continueWatchingVO.mainButtonText
        setOnClickListener {
            ViewInstrumentation.trackClick(it)
            listener?.invoke(OnClickContinueWatchingType.BECOME_PREMIUM)
        }
    }

    private fun bindSubtitle() = _continueWatchingVO.run {
        // The season is shown only when it is non-empty and the content has more than one chapter.
        if (!currentSeason.isNullOrEmpty() && !isMonoChapter) {
            _binding.title.text = currentSeason
            _binding.title.visibility = View.VISIBLE
        } else {
            _binding.title.visibility = View.GONE
        }
    }

    /**
     * Uses the same mainButtonText as the premium button but reports PLAY.
     */
    private fun bindPlayButton() = _binding.secondaryButton.run {
        visibility = View.VISIBLE
        text = _continueWatchingVO.mainButtonText
        setOnClickListener {
            ViewInstrumentation.trackClick(it)
            listener?.invoke(
                OnClickContinueWatchingType.PLAY
            )
        }
    }

    private fun bindPreviewButton() {
        _continueWatchingVO.videoPreview?.let {
            // The preview is offered only when the progress bar and close button are both gone,
            // e.g. an item that is not in progress and has an empty title.
            if (_binding.progressBar.visibility != View.GONE || _binding.closeButton.visibility != View.GONE) {
                _binding.tertiaryButton.visibility = View.GONE
                // Drops the handler from an earlier render.
                _binding.tertiaryButton.setOnClickListener(null)

            } else {
                // Requires isFirstMinutes to be non-null whenever a preview is present.
                _binding.tertiaryButton.text = getPreviewLabel(it.isFirstMinutes!!)
                _binding.tertiaryButton.visibility = View.VISIBLE
                _binding.tertiaryButton.setOnClickListener {
                    ViewInstrumentation.trackClick(it)
                    listener?.invoke(OnClickContinueWatchingType.PREVIEW)
                }
            }
        } ?: run {
            _binding.tertiaryButton.visibility = View.GONE
            _binding.tertiaryButton.setOnClickListener(null)
        }
    }

    private fun bindResetButton() = _continueWatchingVO.run {
        // An item in progress shows the close button, which reports RESET.
        if (inProgress) {
            _binding.closeButton.visibility = View.VISIBLE
            _binding.closeButton.setOnClickListener {
                ViewInstrumentation.trackClick(it)
                listener?.invoke(
                    OnClickContinueWatchingType.RESET
                )
            }

        } else {
            _binding.closeButton.visibility = View.GONE
        }
    }

    private fun bindProgress() = _continueWatchingVO.run {
        // An empty title hides both the time text and the bar. A mono-chapter item keeps the bar
        // but hides the text.
        if (title.isNotEmpty()) {
            if (isMonoChapter) {
                _binding.remainingTime.visibility = View.GONE
            } else {
                _binding.remainingTime.text = title
                _binding.remainingTime.visibility = View.VISIBLE
            }
            // Passed to the bar unchanged, so it must fit the bar's max from the layout.
            _binding.progressBar.progress = progress
            _binding.progressBar.visibility = View.VISIBLE
        } else {
            _binding.remainingTime.visibility = View.GONE
            _binding.progressBar.visibility = View.GONE
        }
    }

    fun setListener(listener: (event: OnClickContinueWatchingType) -> Unit) {
        this.listener = listener
    }

    /**
     * Each call fully re-renders, so one view can switch between modes.
     */
    fun setContinueWatchingVO(continueWatchingVO: ContinueWatchingVO) {
        _continueWatchingVO = continueWatchingVO
        render()
    }
}
