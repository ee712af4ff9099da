/*
 * Binds one episode tile of a grid whose description can be expanded and collapsed. The tile also
 * carries a progress bar, a channel badge for podcasts, a download indicator with a status
 * caption, and a selection checkbox and overlay. bindRow fills everything for one position, and
 * bindWithSelection runs it and then sets the checkbox. The expanded state lives outside the
 * holder: bindDescription reads the itemsExpanded set of positions. A tap on the image toggles the
 * text and reports the new state through itemsExpandedFunction so the caller can update that set.
 */
package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.a3.sgt.databinding.ItemRowTypeGridEpisodeBinding
import com.a3.sgt.redesign.entity.download.DownloadViewVO
import com.a3.sgt.redesign.entity.event.OnClickEvent
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.ItemRowBaseAdapter.DataExpandedItem
import com.a3.sgt.ui.widget.DownloadState
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType
import com.conviva.instrumentation.tracker.ViewInstrumentation
import kotlin.math.roundToInt

/**
 * ViewHolder for an episode item in a grid, with an expandable description.
 */
class ItemRowEpisodeGridViewHolder(
    _binding: ItemRowTypeGridEpisodeBinding,
    configViewHolder: ConfigViewHolder
) : ItemRowBaseViewHolder<ItemRowTypeGridEpisodeBinding>(_binding, configViewHolder) {
  private val binding = _binding

  private fun onDownloadClick(presenter: EventPresenter, position: Int, vo: ItemRowVO, view: View) {
    ViewInstrumentation.trackClick(view)
    (view as? DownloadState)
        ?.also { presenter.sendEvent(OnClickEvent.OnItemDownload(downloadState = it, positionItem = position, itemRow = vo)) }
  }

  /**
   * The bar shows only when isNonZero(progress). The value is rounded to the nearest int, e.g.
   * 42.6 becomes 43.
   */
  private fun setProgress(progress: Float?) {
    if (isNonZero(progress)) {
      binding.progressBar.visibility = View.VISIBLE
      binding.progressBar.progress = (progress ?: 0f).roundToInt()
    } else {
      binding.progressBar.visibility = View.GONE
    }
  }

  private fun bindDescription(
    description: String?,
    position: Int,
    itemsExpanded: HashSet<Int>,
    itemsExpandedFunction: (DataExpandedItem) -> Unit
  ) {
    // A null description hides both the toggle image and the text.
    if (description != null) {
      binding.image.visibility = View.VISIBLE
      binding.image.setOnClickListener { view -> onDescriptionClick(this, itemsExpandedFunction, position, view) }
      binding.primaryText.text = description
      // Visibility comes from itemsExpanded rather than from the view, so a holder reused for
      // another position shows that position's own state; for example position 3 opens only if 3
      // is in the set.
      binding.primaryText.visibility = if (itemsExpanded.contains(position)) View.VISIBLE else View.GONE
    } else {
      binding.image.visibility = View.GONE
      binding.primaryText.visibility = View.GONE
    }
  }

  private fun onDescriptionClick(
    holder: ItemRowEpisodeGridViewHolder,
    function: (DataExpandedItem) -> Unit,
    position: Int,
    view: View
  ) {
    ViewInstrumentation.trackClick(view)
    // The state is read before toggling. Visible text becomes GONE and DataExpandedItem(position,
    // false) is sent; hidden text becomes VISIBLE and true is sent. The holder never edits
    // itemsExpanded itself.
    val isVisible = holder.binding.primaryText.isVisible
    holder.binding.primaryText.visibility = if (isVisible) View.GONE else View.VISIBLE
    if (isVisible) {
      function(DataExpandedItem(position, false))
    } else {
      function(DataExpandedItem(position, true))
    }
  }

  private fun updateDownloadButton(vo: ItemRowVO, position: Int, presenter: EventPresenter) {
    if (!vo.isDownloadable) {
      binding.downloadState.visibility = View.GONE
    } else {
      binding.downloadState.visibility = View.VISIBLE
      binding.downloadState.setOnClickListener { view -> onDownloadClick(presenter, position, vo, view) }
    }
  }

  fun setCheckboxSelected(checked: Boolean, isClickable: Boolean) {
    bindCheckBox(binding.checkboxSelected, checked, isClickable)
  }

  /**
   * Selection mode swaps the secondary frame for the overlay, so after this call only one of the
   * two is visible.
   */
  fun toggleOverlay(select: Boolean) {
    if (select) {
      binding.selectedLayout.overlay.visibility = View.VISIBLE
      binding.secondaryFrame.visibility = View.GONE
    } else {
      binding.selectedLayout.overlay.visibility = View.GONE
      binding.secondaryFrame.visibility = View.VISIBLE
    }
  }

  fun bindRow(
    itemRow: ItemRowVO,
    position: Int,
    vo: DownloadViewVO?,
    eventPresenter: EventPresenter,
    itemsExpanded: HashSet<Int>,
    itemsExpandedFunction: (DataExpandedItem) -> Unit
  ) {
    // Grid tiles use the horizontal image with SPAN_COUNT_2 whatever the orientation.
    loadImage(binding.ivBase, itemRow.images?.getImageForType(ImageType.HORIZONTAL), SPAN_COUNT_2)
    binding.tertiaryText.text = itemRow.title
    bindTicket(binding.customTicket, itemRow.ticket)
    bindDescription(itemRow.description, position, itemsExpanded, itemsExpandedFunction)
    setProgress(itemRow.progress)

    // The badge is hidden explicitly for non-podcast items so a reused holder does not keep an
    // earlier badge.
    if (itemRow.isPodcast) {
      binding.customChannelBadge.visibility = View.VISIBLE
      bindChannelBadge(binding.customChannelBadge, itemRow.channelProperty)
    } else {
      binding.customChannelBadge.visibility = View.GONE
    }
    // The indicator state is set before the button's visibility, so it is updated even when the
    // button ends up hidden.
    updateDownloadState(vo)
    updateDownloadButton(itemRow, position = position, presenter = eventPresenter)
  }

  fun bindWithSelection(
    itemRow: ItemRowVO,
    position: Int,
    vo: DownloadViewVO?,
    eventPresenter: EventPresenter,
    itemsExpanded: HashSet<Int>,
    checked: Boolean,
    isClickable: Boolean,
    itemsExpandedFunction: (DataExpandedItem) -> Unit
  ) {
    bindRow(itemRow, position, vo, eventPresenter, itemsExpanded, itemsExpandedFunction)

    // The checkbox is set after bindRow, which does not touch it.
    bindCheckBox(binding.checkboxSelected, checked, isClickable)
  }

  fun updateDownloadState(vo: DownloadViewVO?) {
    val downloadState = binding.downloadState
    val contentDownloadState = binding.secondaryText
    if (vo != null) {
      // Statuses 5 and 6 also show the caption, each with its own string and colour resources; any
      // other status hides the caption and only updates the indicator.
      when (vo.status) {
        5 -> {
          downloadState.setStateWithPercentage(5, vo.percentage)
          contentDownloadState.visibility = View.VISIBLE
          contentDownloadState.text = resolveString(2131952234)
          contentDownloadState.setTextColor(resolveColor(2131100718))
        }
        6 -> {
          downloadState.setStateWithPercentage(6, vo.percentage)
          contentDownloadState.visibility = View.VISIBLE
          contentDownloadState.text = resolveString(2131952233)
          contentDownloadState.setTextColor(resolveColor(2131100663))
        }
        else -> {
          downloadState.setStateWithPercentage(vo.status, vo.percentage)
          contentDownloadState.visibility = View.GONE
        }
      }
    } else {
      // With no download data the caption is hidden and the indicator reset to state 0.
      contentDownloadState.visibility = View.GONE
      downloadState.setState(0)
    }
  }

  companion object {
    fun create(
      context: Context,
      parent: ViewGroup,
      configViewHolder: ConfigViewHolder
    ): ItemRowEpisodeGridViewHolder {
      val inflater = LayoutInflater.from(context)
      return ItemRowEpisodeGridViewHolder(
        _binding = ItemRowTypeGridEpisodeBinding.inflate(inflater, parent, false),
        configViewHolder = configViewHolder
      )
    }
  }
}
