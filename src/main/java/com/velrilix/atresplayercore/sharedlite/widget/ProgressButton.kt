/*
 * Shows a label above a progress bar that fills from 0 to 100 over a set duration and, unless
 * stopped first, clicks itself when full. The constructor reads styled attributes into fields, and
 * applyTextAttributes then pushes them to the label. startProgress arms the inProgress flag and
 * runs the animator. performClick, whether from the user or from the finished animation, clears
 * the flag and cancels the animator. resetProgress does the same and zeroes the bar afterwards.
 */
package com.velrilix.atresplayercore.sharedlite.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.velrilix.atresplayercore.sharedlite.R
import com.velrilix.atresplayercore.sharedlite.databinding.WidgetProgressButtonBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProgressButton: LinearLayout {
    private val binding: WidgetProgressButtonBinding = WidgetProgressButtonBinding.inflate(LayoutInflater.from(context), this, true)
    private var text: String? = null
    private var duration: Long = DEFAULT_PROGRESS_DURATION.toLong()
    private var textSize: Float = -1f
    private var fontResId: Int = -1
    /**
     * Starts true, but only startProgress and the two stop methods change it during use.
     */
    private var inProgress: Boolean = true
    private var textStyleResId: Int? = null
    private val progressAnimator: ObjectAnimator =
        ObjectAnimator.ofInt(binding.progressBar, "progress", 0,100).setDuration(duration).apply {
            addListener(object: Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // Only a run that reached its end without being stopped triggers the automatic
                    // click.
                    if (inProgress)
                        performClick() }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}

            })

        }

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.ProgressButton, defStyleAttr, 0).apply {
                text = getString(R.styleable.ProgressButton_text)
                // A progressDuration of 3000 gives a 3000 ms fill, and an absent value falls back
                // to 5000 ms.
                duration = getInteger(
                    R.styleable.ProgressButton_progressDuration,
                    DEFAULT_PROGRESS_DURATION
                ).toLong()
                textSize = getDimension(R.styleable.ProgressButton_textSize, -1f)
                fontResId = getResourceId(R.styleable.ProgressButton_textFont, -1)
                textStyleResId = getResourceId(R.styleable.ProgressButton_textStyle, -1)
                recycle()
            }
            // The animator was built with the default duration before this constructor body ran,
            // so the styled value must be applied here.
            progressAnimator.setDuration(duration)
        }

        applyTextAttributes()

    }

    private fun applyTextAttributes() {
        binding.label.apply {
            // With no text attribute the label is hidden, and setText later does not make it
            // visible again.
            this@ProgressButton.text?.let { text = it } ?: run { visibility = View.GONE }

            // -1 marks an unset size; getDimension yields pixels, hence COMPLEX_UNIT_PX.
            if (this@ProgressButton.textSize != -1f)
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    this@ProgressButton.textSize
                )

            if (fontResId != -1)
                typeface =
                    ResourcesCompat.getFont(context, fontResId)
        }
    }

    fun startProgress() {
        // Restarts from 0 even if an earlier run left the bar partly filled.
        binding.progressBar.progress = 0
        inProgress = true
        progressAnimator.start()
    }

    override fun performClick(): Boolean {
        // Cleared before cancel(), because cancelling also fires onAnimationEnd, which would
        // otherwise call performClick again.
        inProgress = false
        progressAnimator.cancel()
        return super.performClick()
    }

    fun setText(text: String) {
        binding.label.text = text
    }

    fun resetProgress() {
        inProgress = false
        progressAnimator.cancel()
        // With no lifecycle owner the bar keeps its current value; otherwise it returns to 0 after
        // 500 ms.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            delay(500)
            binding.progressBar.progress = 0
        }
    }

    companion object {
        private const val DEFAULT_PROGRESS_DURATION = 5000
    }
}
