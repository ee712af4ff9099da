/*
 * Shows a headline next to a weekday-and-day title and an HH:mm subtitle, all taken from one
 * timestamp. setData stores both values and reruns updateViews; init also runs it once, so the
 * layout is inflated during construction and the date texts start hidden. A null or zero timestamp
 * hides the title and subtitle, while a null headline leaves timetableText as it was.
 */
package com.a3.sgt.redesign.ui.widget.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.a3.sgt.R
import com.a3.sgt.databinding.CustomHeadlineTextWithTimetableViewBinding
import com.a3.sgt.ui.util.TimeUtils

class CustomHeadlineTextWithTimetableView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    companion object {
        private fun createBinding(context: Context, view: CustomHeadlineTextWithTimetableView) =
            CustomHeadlineTextWithTimetableViewBinding.inflate(LayoutInflater.from(context), view, true)
    }

    private var headline: String? = null
    private var timestamp: Long? = null
    // Inflated on first access and attached to this view; because init calls updateViews, that
    // first access happens while the view is being constructed.
    private val bindingLazy = lazy { createBinding(context, this) }
    private val binding: CustomHeadlineTextWithTimetableViewBinding get() = bindingLazy.value

    init {
        updateViews()
    }

    private fun updateViews() {
        val pfdBinding = binding

        if (timestamp == null || timestamp == 0L) {
            pfdBinding.run {
                titleText.visibility = View.GONE
                subtitleText.visibility = View.GONE
            }
        } else {
            // "EEEE" gives the full weekday name and "dd" the two-digit day of month; both fill
            // the two arguments of the string resource to build the title.
            val dayOfWeek = TimeUtils.formatTime(timestamp!!, "EEEE")
            val dateDay = TimeUtils.formatTime(timestamp!!, "dd")
            val text = String.format(context.getString(R.string.m_habirab_day_number_day), dayOfWeek, dateDay)
            val time = TimeUtils.formatTime(timestamp!!, "HH:mm")

            pfdBinding.run {
                subtitleText.text = time
                titleText.text = text

                titleText.visibility = View.VISIBLE
                subtitleText.visibility = View.VISIBLE
            }
        }

        // Only a non-null headline is written, so calling setData with null keeps the text from
        // the previous call.
        headline?.apply {
            pfdBinding.timetableText.text = this
        }
    }

    fun setData(headline: String?, timestamp: Long?) {
        this.headline = headline
        this.timestamp = timestamp
        updateViews()
    }
}
