/*
 * Renders a title/subtitle pair with a progress bar for content rows, through three binding paths.
 * bindFromViewModel and bindRowItem store their values, set the continue-watching flag and
 * progress through their own helpers, then repaint with updateViews. bindTimeRange instead builds
 * a time-range subtitle and live progress, then paints through applyProgressAndText. All three
 * paths share the stored fields, so any value one call does not overwrite survives from an earlier
 * call.
 */
package com.a3.sgt.redesign.ui.widget.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import com.a3.sgt.R
import com.a3.sgt.databinding.CustomHeadlineTextWithProgressViewBinding
import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.a3.sgt.ui.model.RowViewModel
import com.a3.sgt.ui.util.TimeUtils
import kotlin.math.roundToInt

class CustomHeadlineTextWithProgressView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

  /**
   * Lazy, but the updateViews call in init touches it, so it is inflated during construction.
   */
  private val binding by lazy { inflateBinding(context, this) }

  private var title: String? = null
  private var subtitle: String? = null
  private var hideSubtitle: Boolean? = null
  private var progress: Int? = null
  private var isContinueWatching: Boolean = false
  private var twoLines: Boolean = false

  companion object {
    private fun inflateBinding(
      context: Context,
      view: CustomHeadlineTextWithProgressView
    ): CustomHeadlineTextWithProgressViewBinding {
      val inflater = LayoutInflater.from(context)
      return CustomHeadlineTextWithProgressViewBinding.inflate(inflater, view, true)
    }
  }

  /**
   * With every field at its default, this hides the progress bar and leaves both texts untouched.
   */
  init {
    updateViews()
  }

  /**
   * Here the title goes into titleText and the subtitle into subtitleText, with fonts and sizes
   * set explicitly; a missing font resource keeps the current typeface. Null fields leave their
   * views unchanged, and a null progress leaves the bar as it was.
   */
  private fun applyProgressAndText() {
    progress?.run {
      val value = toInt()
      binding.progressBar.progress = value
      binding.progressBar.visibility = View.VISIBLE
    }

    subtitle?.run {
      ResourcesCompat.getFont(context, R.font.pt_sans_normal)?.run {
        binding.subtitleText.typeface = this
      }
      binding.subtitleText.textSize = 14f
      binding.subtitleText.text = this
    }

    title?.run {
      ResourcesCompat.getFont(context, R.font.pt_sans_bold)?.run {
        binding.titleText.typeface = this
      }
      binding.titleText.textSize = 15f
      binding.titleText.text = this
    }
  }

  /**
   * Continue-watching always shows the bar, with 0 when progress is null. A non-null hideSubtitle
   * sets subtitleText's visibility and puts the title (or "") into it. A non-null subtitle goes
   * into titleText, limited to one or two lines.
   */
  private fun updateViews() {
    when (isContinueWatching) {
      true -> {
        progress?.run {
          binding.progressBar.progress = progress as Int
          binding.progressBar.visibility = View.VISIBLE
        } ?: run {
          binding.progressBar.progress = 0
          binding.progressBar.visibility = View.VISIBLE
        }
      }
      false -> {
        binding.progressBar.visibility = View.GONE
      }
    }

    hideSubtitle?.run {
      binding.subtitleText.visibility = if (this) View.GONE else View.VISIBLE
      val text = title ?: ""
      binding.subtitleText.text = text
    }

    subtitle?.run {
      binding.titleText.text = this
      binding.titleText.maxLines = if (twoLines) 2 else 1
    }
  }

  /**
   * Changes visibility only and does not update the stored hideSubtitle, so the next updateViews
   * with a non-null flag overrides this.
   */
  fun setSubtitleHidden(isHidden: Boolean) {
    if (isHidden) {
      binding.subtitleText.visibility = View.GONE
    } else {
      binding.subtitleText.visibility = View.VISIBLE
    }
  }

  fun bindFromViewModel(
    title: String?,
    hideSubtitle: Boolean?,
    textSubtitle: String?,
    continueWatching: String?,
    rowType: RowViewModel.RowViewModelType?,
    isContinueWatchingLocal: Boolean?,
    progressLocal: Float?,
    twoLines: Boolean
  ) {
    this.title = title
    // Without an explicit flag, the subtitle is shown when a title exists and hidden when the
    // title is null or empty.
    this.hideSubtitle = hideSubtitle ?: title.isNullOrEmpty()

    // Continue-watching rows use the continueWatching text as the subtitle; every other type,
    // including null, uses textSubtitle.
    subtitle = when (rowType) {
      RowViewModel.RowViewModelType.CONTINUE_WATCHING -> continueWatching
      else -> textSubtitle
    }

    this.twoLines = twoLines

    // With no local progress, updateContinueWatching is skipped, so the flag and progress keep
    // their previous values. When it does run, Math.round(42.5f) gives 43.
    progressLocal?.run {
      updateContinueWatching(isContinueWatchingLocal, rowType, Math.round(this))
    }
    updateViews()
  }

  fun bindRowItem(
    title: String?,
    hideSubtitle: Boolean,
    textSubtitle: String?,
    continueWatching: String?,
    rowType: RowItemTypeVO?,
    isContinueWatchingLocal: Boolean,
    progressLocal: Float?,
    twoLines: Boolean
  ) {
    this.title = title
    this.hideSubtitle = hideSubtitle

    subtitle = when (rowType) {
      RowItemTypeVO.CONTINUEWATCHING, RowItemTypeVO.CONTINUEWATCHING_U7D -> continueWatching
      else -> textSubtitle
    }

    this.twoLines = twoLines

    // A null progress counts as 0; for example, 42.6f rounds to 43.
    updateRowItemProgress(isContinueWatchingLocal, rowType, progressLocal?.roundToInt() ?: 0)
    updateViews()
  }

  fun bindTimeRange(title: String?, timeStart: Long?, timeEnd: Long?) {
    this.title = title
    updateTimeRange(timeStart, timeEnd)
    applyProgressAndText()
  }

  /**
   * Changes something only when both times are positive; otherwise subtitle and progress keep
   * their earlier values.
   */
  private fun updateTimeRange(timeStart: Long?, timeEnd: Long?) {
    if (timeStart != null && timeEnd != null) {
      if (timeStart > 0 && timeEnd > 0) {
        subtitle =
            TimeUtils.formatTime(timeStart, "HH:mm") + " - " + TimeUtils.formatTime(timeEnd, "HH:mm")

        // Progress is the percent of the range already elapsed, using integer division after
        // dividing each span by 1000. For example, start 1_000_000, end 4_600_000 and now
        // 2_800_000 give 1800 * 100 / 3600 = 50. Before the start the value is negative and after
        // the end it is above 100, which the progress bar clamps to its range; a zero or negative
        // span gives null.
        val progressValue: Int = ((timeEnd - timeStart) / 1000).toInt()
        val progressWatchingValue: Int = ((TimeUtils.getCurrentTime() - timeStart) / 1000).toInt()
        progress = if (progressValue > 0) {
          (progressWatchingValue * 100) / progressValue
        } else {
          null
        }
      }
    }
  }

  private fun updateContinueWatching(
    isContinueWatching: Boolean?,
    rowType: RowViewModel.RowViewModelType?,
    progressLocal: Int
  ) {
    // Both the flag and the row type must be non-null, otherwise nothing changes. A true flag
    // counts only for CONTINUE_WATCHING rows, yet progress is stored either way.
    isContinueWatching?.run watching@{
      rowType?.run {
        this@CustomHeadlineTextWithProgressView.isContinueWatching =
            this@watching && (rowType == RowViewModel.RowViewModelType.CONTINUE_WATCHING)
        progress = progressLocal
      }
    }
  }

  private fun updateRowItemProgress(
    isContinueWatching: Boolean,
    rowType: RowItemTypeVO?,
    progressLocal: Int
  ) {
    // Always overwrites both fields. The flag holds only for the two continue-watching types, and
    // progress is zeroed for everything else.
    this.isContinueWatching = isContinueWatching &&
        (rowType in arrayOf(RowItemTypeVO.CONTINUEWATCHING, RowItemTypeVO.CONTINUEWATCHING_U7D))
    progress = if (this.isContinueWatching) progressLocal else 0
  }
}
