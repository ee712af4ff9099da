/*
 * Binds one episode tile of a grid row that has no expandable text. It shows artwork picked by
 * screen orientation, an optional headline, a ticket and a download indicator whose clicks become
 * download events. The holder is built through create. bind then fills the image and labels, sets
 * the indicator from the DownloadViewVO and wires the click last. setDownloadState can also be
 * called on its own to refresh only the indicator.
 */
package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.databinding.ItemRowTypeGridRowEpisodeNoExpandBinding
import com.a3.sgt.redesign.entity.download.DownloadViewVO
import com.a3.sgt.redesign.entity.event.OnClickEvent
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.ui.widget.DownloadState
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType
import com.conviva.instrumentation.tracker.ViewInstrumentation

/**
 * ViewHolder for an episode item in a grid row, without an expandable description.
 */
class ItemRowEpisodeGridNoExpandViewHolder(_binding: ItemRowTypeGridRowEpisodeNoExpandBinding, configViewHolder: ConfigViewHolder) :
    ItemRowBaseViewHolder<ItemRowTypeGridRowEpisodeNoExpandBinding>(_binding, configViewHolder) {
  private val binding = _binding

  init {
    // Size is adjusted once when the holder is built, not on every bind.
    applyAdjustedSize(binding.layout, binding.ivBase)
  }

  private fun updateDownloadButton(vo: ItemRowVO, position: Int, presenter: EventPresenter) {
    if (!vo.isDownloadable) {
      binding.downloadState.visibility = View.GONE
    } else {
      binding.downloadState.visibility = View.VISIBLE
      // The listener is set again on every bind so that the captured position and item match the
      // data last bound.
      binding.downloadState.setOnClickListener { view -> onDownloadClick(presenter, position, vo, view) }
    }
  }

  private fun onDownloadClick(presenter: EventPresenter, position: Int, vo: ItemRowVO, view: View) {
    // Only a DownloadState view produces an event; any other view is tracked but sends nothing.
    ViewInstrumentation.trackClick(view)
    (view as? DownloadState)
      ?.also { presenter.sendEvent(OnClickEvent.OnItemDownload(downloadState = it, positionItem = position, itemRow = vo)) }
  }

  fun bind(itemRow: ItemRowVO, position: Int, vo: DownloadViewVO?, eventPresenter: EventPresenter) {
    // Landscape takes the vertical image with crop mode SPAN_COUNT_3, portrait the horizontal one
    // with SPAN_COUNT_2; a null images value leaves itemImage null.
    val itemImage = if (isLandscape()) {
      itemRow.images?.getImageForType(ImageType.VERTICAL)
    } else {
      itemRow.images?.getImageForType(ImageType.HORIZONTAL)
    }
    loadImage(
      imageView = binding.ivBase,
      imageUrl = itemImage,
      cropMode = if (isLandscape()) SPAN_COUNT_3 else SPAN_COUNT_2
    )

    if (!itemRow.shouldHideItemRowContents) {
      binding.headlineWithProgress.bindRowItem(
        itemRow.formatTitle,
        itemRow.monoChapter,
        itemRow.title,
        itemRow.subTitle,
        RowItemTypeVO.EPISODE,
        false,
        null,
        false
      )
    } else {
      // When contents are hidden the headline is only set to GONE, not cleared; setSubtitleHidden
      // below still runs on it.
      binding.headlineWithProgress.visibility = View.GONE
    }
    bindTicket(binding.customTicket, itemRow.ticket)
    binding.headlineWithProgress.setSubtitleHidden(itemRow.hidePretitle)
    setDownloadState(vo)
    updateDownloadButton(itemRow, position = position, presenter = eventPresenter)
  }

  fun setDownloadState(vo: DownloadViewVO?) {
    val downloadState = binding.downloadState
    if (vo != null) {
      // Every status, 5 and 6 included, is passed through with its percentage unchanged.
      when (vo.status) {
        5 -> downloadState.setStateWithPercentage(5, vo.percentage)
        6 -> downloadState.setStateWithPercentage(6, vo.percentage)
        else -> downloadState.setStateWithPercentage(vo.status, vo.percentage)
      }
    } else {
      // Without download data the indicator is reset to state 0, so a reused holder does not keep
      // a previous item's state.
      downloadState.setState(0)
    }
  }

  companion object {
    fun create(
      context: Context,
      parent: ViewGroup,
      configViewHolder: ConfigViewHolder
    ): ItemRowEpisodeGridNoExpandViewHolder {
      val inflater = LayoutInflater.from(context)
      // inflate with attachToParent false returns the view unattached, leaving the parent to add
      // it.
      return ItemRowEpisodeGridNoExpandViewHolder(
        _binding = ItemRowTypeGridRowEpisodeNoExpandBinding.inflate(inflater, parent, false),
        configViewHolder = configViewHolder
      )
    }
  }
}
