/*
 * Fills an info block for a row item in one of two modes: format mode shows rowThree with an icon
 * and up to four labels, and title mode shows rowSix with a single labelFive text. setHighlight,
 * setRowItemType and setSeriesInfo pick the mode and pass their strings through bindFormatInfo or
 * setTypeVideo, while setTitleText uses title mode and also hides frame. Each label's row is shown
 * only when its text is non-null. In edit mode, init adds the carousel layout for the preview;
 * otherwise the binding is inflated by the first public call.
 */
package com.a3.sgt.redesign.ui.widget.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.a3.sgt.R
import com.a3.sgt.databinding.CustomRowInfoHighlightsViewBinding
import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.a3.sgt.ui.model.HighlightViewModel.HighlightType
import com.a3.sgt.ui.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class CustomRowInfoHighlightsView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    companion object {
        private fun createBinding(context: Context, view: CustomRowInfoHighlightsView) =
            CustomRowInfoHighlightsViewBinding.inflate(LayoutInflater.from(context), view, true)
    }

    private val bindingLazy = lazy { createBinding(context, this) }
    private val binding: CustomRowInfoHighlightsViewBinding get() = bindingLazy.value

    init {
        if (isInEditMode) {
            // Layout editor preview
            addView(
                (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)
                    ?.inflate(R.layout.custom_item_scroll_carousel_complete, this, false)
            )
        }
    }

    // Returns null for a null timestamp, which makes setFormatLabel hide the matching row.
    private fun formatDate(timestamp: Long?): String? = timestamp?.let {
        val dayOfWeek = TimeUtils.formatTime(timestamp, "EEEE")
        val dateDay = TimeUtils.formatTime(timestamp, "dd")
        String.format(context.getString(R.string.m_habirab_day_number_day), dayOfWeek, dateDay)
    }

    // Appends " h" to the 24-hour time, so an evening timestamp at half past nine gives "21:30 h".
    private fun formatTime(timestamp: Long?): String? = timestamp?.let {
        TimeUtils.formatTime(timestamp, "HH:mm").plus(" h")
    }

    // A null text hides the whole row layout and leaves the old label text in place. A non-null
    // text is written and makes the row visible again.
    private fun setFormatLabel(text: String?, view: TextView, layout: LinearLayout) {
        text?.apply {
            view.text = this
            layout.visibility = VISIBLE
        } ?: run {
            layout.visibility = GONE
        }
    }

    // The mapping is category to labelOne/rowOne, genre to labelTwo/rowTwo, age to
    // labelThree/rowFour and quality to labelFour/rowFive. The icon falls back to the vertical
    // placeholder both while loading and on error.
    private fun bindFormatInfo(category: String?, genre: String?, age: String?, imageUrl: String?, quality: String?) {
        val itemBinding = binding
        Glide.with(context)
            .load(imageUrl)
            .apply(RequestOptions().placeholder(R.drawable.placeholder_vertical).error(R.drawable.placeholder_vertical).fitCenter())
            .into(itemBinding.icon)
        // rowThree holds the four labels; rowSix holds the video type label.
        setFormatLabel(category, itemBinding.labelOne, itemBinding.rowOne)
        setFormatLabel(genre, itemBinding.labelTwo, itemBinding.rowTwo)
        setFormatLabel(age, itemBinding.labelThree, itemBinding.rowFour)
        setFormatLabel(quality, itemBinding.labelFour, itemBinding.rowFive)
    }

    // A null text only hides rowSix, and a non-null text does not show it, so callers set rowSix
    // to VISIBLE before calling.
    private fun setTypeVideo(text: String?) {
        text?.apply {
            binding.labelFive.text = this
        } ?: run {
            binding.rowSix.visibility = GONE
        }
    }

    // Only SERIES uses format mode. Any other type, including null, shows text alone in labelFive.
    fun setHighlight(type: HighlightType?, text: String?, genre: String?, age: String?, imageUrl: String?, quality: String?) {
        if (type == HighlightType.SERIES) {
            binding.rowThree.visibility = VISIBLE
            binding.rowSix.visibility = GONE
            bindFormatInfo(text, genre, age, imageUrl, quality)
        } else {
            binding.rowThree.visibility = GONE
            binding.rowSix.visibility = VISIBLE
            setTypeVideo(text)
        }
    }

    fun setRowItemType(vo: RowItemTypeVO?, text: String?, genre: String?, age: String?, imageUrl: String?) {
        // FORMAT and SEASON use format mode with no quality, so rowFive is always hidden on this
        // path.
        if (vo == RowItemTypeVO.FORMAT || vo == RowItemTypeVO.SEASON) {
            binding.rowThree.visibility = VISIBLE
            binding.rowSix.visibility = GONE
            bindFormatInfo(text, genre, age, imageUrl, null)
        } else {
            binding.rowThree.visibility = GONE
            binding.rowSix.visibility = VISIBLE
            setTypeVideo(text)
        }
    }

    // labelFive is raised to 18 only when large is true and is never reset here, so a later call
    // with large false keeps the last size. frame is hidden here, and no method in this class
    // shows it again.
    fun setTitleText(text: String?, large: Boolean) {
        text?.apply {
            binding.rowThree.visibility = GONE
            binding.frame.visibility = GONE

            if (large) {
                binding.labelFive.textSize = 18f
            }

            binding.rowSix.visibility = VISIBLE
            binding.labelFive.text = this
        } ?: run {
            binding.rowThree.visibility = GONE
            binding.rowSix.visibility = GONE
        }
    }

    // The date goes to labelOne and the "HH:mm h" time to labelTwo. A null timestamp hides both
    // rows, and the age and quality rows are always hidden.
    fun setSeriesInfo(imageUrl: String?, timestamp: Long?) {
        binding.rowThree.visibility = VISIBLE
        binding.rowSix.visibility = GONE
        bindFormatInfo(formatDate(timestamp), formatTime(timestamp), null, imageUrl, null)
    }
}
