/*
 * Displays an optional headline next to an accent view; both stay hidden while no non-empty
 * headline is set. Callers pass the text and the two-line flag through setHeadline, which stores
 * them and repaints through updateViews.
 */
package com.a3.sgt.redesign.ui.widget.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.a3.sgt.R
import com.a3.sgt.databinding.CustomHeadlineTextViewBinding

class CustomHeadlineTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
  companion object {
    private const val MAX_LINES = 2
  }

  private val binding: CustomHeadlineTextViewBinding =
      CustomHeadlineTextViewBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Runs before the text and twoLines initializers below, so updateViews sees null and hides both
   * views. The styleable's first attribute, read only when hasValue confirms it is present,
   * overrides the headline text size.
   */
  init {
    updateViews()
    val a = context
        .obtainStyledAttributes(attrs, R.styleable.CustomHeadlineTextView)
    if (a.hasValue(0)) {
      binding.headline.textSize = a.getFloat(0, 14f)
    }
    a.recycle()
  }

  private var text: String? = null
  private var twoLines: Boolean = false

  private fun updateViews() {
    text?.run {
      binding.headline.text = text
      binding.headline.visibility = View.VISIBLE
      // MAX_LINES is 2, so twoLines true lets the headline wrap onto a second line; otherwise it
      // gets a single line.
      binding.headline.maxLines = if (twoLines) MAX_LINES else 1
      binding.accentView.visibility = View.VISIBLE
    } ?: run {
      binding.headline.visibility = View.GONE
      binding.accentView.visibility = View.GONE
    }
  }

  /**
   * For example, ("News", true) shows the headline on up to two lines. Null or "" hides it and
   * leaves the previous twoLines value in place.
   */
  fun setHeadline(headline: String?, twoLines: Boolean) {
    headline?.run {
      if (isNotEmpty()) {
        text = headline
        this@CustomHeadlineTextView.twoLines = twoLines
      } else {
        text = null
      }
    } ?: run {
      text = null
    }
    updateViews()
  }
}
