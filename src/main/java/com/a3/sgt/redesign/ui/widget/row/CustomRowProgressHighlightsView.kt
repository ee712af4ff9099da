/*
 * Shows how far a programme has progressed between its start and end times, as a progress bar with
 * the two times formatted as HH:mm. setTimeRange is the only entry point. It clears the cached
 * strings and percentage, recomputes them with updateTimes, then updateViews shows all three child
 * views only when every value was produced. The layout is inflated lazily, on the first
 * setTimeRange call.
 */
package com.a3.sgt.redesign.ui.widget.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.a3.sgt.databinding.CustomRowProgressHighlightsViewBinding
import com.a3.sgt.ui.util.TimeUtils

/**
 * Custom view that allows to see the program progress.
 */
class CustomRowProgressHighlightsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    /**
     * Lazy, so the child layout is inflated only on first access through binding, which is the
     * first updateViews call.
     */
    private val bindingLazy: Lazy<CustomRowProgressHighlightsViewBinding> =
        lazy { inflateBinding(context, this@CustomRowProgressHighlightsView) }

    private val binding: CustomRowProgressHighlightsViewBinding
        get() = bindingLazy.value

    private var startTime: String? = null
    private var endTime: String? = null
    private var progress: Int? = null

    private fun updateViews() {
        with(binding) {
            // All three values are needed. If start and end were equal, progress stays null and
            // the whole group is hidden.
            if (startTime != null && endTime != null && progress != null) {
                // labelView receives the end time and valueView the start time.
                progressBar.progress = progress ?: 0
                progressBar.visibility = View.VISIBLE
                labelView.visibility = View.VISIBLE
                valueView.visibility = View.VISIBLE
                labelView.text = endTime
                valueView.text = startTime
            } else {
                // INVISIBLE rather than GONE, so the row keeps its space and its layout does not
                // shift.
                progressBar.visibility = View.INVISIBLE
                labelView.visibility = View.INVISIBLE
                valueView.visibility = View.INVISIBLE
            }
        }
    }

    private fun updateTimes(
        startTimeMillis: Long?,
        endTimeMillis: Long?,
    ) {
        if (startTimeMillis != null && endTimeMillis != null) {
            startTime = TimeUtils.formatTime(startTimeMillis, "HH:mm")
            endTime = TimeUtils.formatTime(endTimeMillis, "HH:mm")

            // Both values are in whole seconds. Example: start 10:00, end 11:00, now 10:15 gives
            // max 3600, value 900, and 900 * 100 / 3600 = 25 percent.
            val progressMax: Int =
                ((endTimeMillis - startTimeMillis) / 1000L).toInt()
            val progressValue: Int =
                ((TimeUtils.getCurrentTime() - startTimeMillis) / 1000L).toInt()

            // Guards against division by zero when start and end fall within the same second.
            if (progressMax != 0) {
                progress = progressValue * 100 / progressMax // On percent
            }
        }
    }

    // Public.
    fun setTimeRange(
        startTimeMillis: Long?,
        endTimeMillis: Long?,
    ) {
        // Reset.
        startTime = null
        // The reset is required because updateTimes assigns nothing when either time is null, so
        // stale values would otherwise be shown again.
        endTime = null
        progress = null

        // Update & render.
        updateTimes(startTimeMillis, endTimeMillis)
        // Renders even when both times are null, which hides the progress group.
        updateViews()
    }

    // Wrappers.
    companion object {

        /**
         * Inflates with attachToParent true, so the layout is added as this RelativeLayout's
         * child.
         */
        private fun inflateBinding(
            context: Context,
            view: CustomRowProgressHighlightsView,
        ) = CustomRowProgressHighlightsViewBinding.inflate(LayoutInflater.from(context), view, true)

    }

}
