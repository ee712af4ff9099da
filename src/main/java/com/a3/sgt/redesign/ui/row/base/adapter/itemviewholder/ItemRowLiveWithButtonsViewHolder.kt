/*
 * Binds a live item that carries action buttons, and turns taps on the frame or buttons into
 * OnItemRow click events sent through the EventPresenter. Construction adjusts the content and
 * image sizes and fixes the actions bar background and height from the config once, so later binds
 * never change them. Each bind loads the orientation-specific clean image and fills or clears the
 * time-range headline and channel badge per mustShowInfoOnItem. It may then hide the headline, and
 * finally rebinds all click listeners so they capture the current item, its position and the row
 * metrics.
 */
package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.R
import com.a3.sgt.databinding.ItemRowTypeRowLiveWithButtonsBinding
import com.a3.sgt.redesign.entity.event.OnClickEvent
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.entity.row.RowSizeVO
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.ItemRowBaseAdapter
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType
import com.conviva.instrumentation.tracker.ViewInstrumentation

/**
 * ViewHolder for live items with action buttons.
 * Uses the ConfigViewHolder field to check on row mode, rowSize and device type.
 *
 * @property _binding The binding to inflate this ViewHolder
 * */

class ItemRowLiveWithButtonsViewHolder(
    private val _binding: ItemRowTypeRowLiveWithButtonsBinding,
    private val _configViewHolder: ConfigViewHolder
) :
    ItemRowBaseViewHolder<ItemRowTypeRowLiveWithButtonsBinding>(_binding, _configViewHolder) {

    init {
        applyAdjustedSize(_binding.contentLayout, _binding.ivBase)
        updateLayoutHeight()
    }

    // Sets the background and height of the actions bar from row mode, row size and device type
    private fun updateLayoutHeight() {
        with(_configViewHolder) {
            // Row mode with size L or XL uses the large label height and any other size the normal
            // one; outside row mode a tablet uses item_row_height and a phone the large label
            // height, so isModeRow false with isTablet false gives item_tablet_large_label_height
            // over the gradient background.
            val heightModifierResource = if (isModeRow) {
                _binding.actionsLayout.setBackgroundResource(R.drawable.background_black_bottom)

                if (rowSize == RowSizeVO.L || rowSize == RowSizeVO.XL) {
                    R.dimen.item_tablet_large_label_height
                } else {
                    R.dimen.item_tablet_normal_label_height
                }
            } else {
                _binding.actionsLayout.setBackgroundResource(R.drawable.background_black_bottom_gradient)

                if (isTablet) {
                    R.dimen.item_row_height
                } else {
                    R.dimen.item_tablet_large_label_height
                }
            }

            // The dimension resource is converted to whole pixels and written straight into the
            // existing layout params of the actions bar.
            val actionsLayoutHeight =
                _binding.root.resources.getDimensionPixelSize(heightModifierResource)
            _binding.actionsLayout.layoutParams.height = actionsLayoutHeight
        }
    }

    fun bind(
        itemRow: ItemRowVO,
        position: Int,
        dataRowForMetrics: ItemRowBaseAdapter.DataRowForMetrics,
        eventPresenter: EventPresenter
    ) {
        // Landscape picks the vertical clean image and passes 3, portrait the horizontal clean
        // image and 2; with no images a null image goes to loadImage.
        loadImage(_binding.ivBase, itemRow.images?.let { metaImages ->
            val imageType =
                if (isLandscape()) ImageType.VERTICAL_CLEAN else ImageType.HORIZONTAL_CLEAN
            metaImages.getImageForType(imageType)
        }, if (isLandscape()) 3 else 2)

        if (_configViewHolder.mustShowInfoOnItem) {
            _binding.headlineText.bindTimeRange(
                itemRow.title,
                itemRow.startTime,
                itemRow.endTime
            )

            bindChannelBadge(_binding.customChannelBadge, itemRow.channelProperty)
            _binding.headlineText.visibility = View.VISIBLE
        } else {
            bindChannelBadge(_binding.customChannelBadge, null)
            _binding.headlineText.visibility = View.GONE
        }

        // Applied after the info branch, so a true shouldHideItemRowContents hides the headline
        // even when info is shown.
        hideLiveBadge(itemRow.shouldHideItemRowContents)
        // Listeners are set again on every bind because each lambda captures this call's item,
        // position, metrics and presenter.
        bindClickListeners(itemRow, position, dataRowForMetrics, eventPresenter)

    }

    /**
     * True hides the headline; false keeps whatever visibility bind just set.
     */
    protected open fun hideLiveBadge(visible: Boolean) {
        if (visible) _binding.headlineText.visibility = View.GONE
    }


    private fun bindClickListeners(
        itemRow: ItemRowVO,
        position: Int,
        dataRowForMetrics: ItemRowBaseAdapter.DataRowForMetrics,
        eventPresenter: EventPresenter

    ) {
        with(_binding) {
            // Tapping the image frame and tapping the primary button send the same LIVE event.
            mediaFrame.setOnClickListener { v ->
                ViewInstrumentation.trackClick(v)
                dispatchClick(itemRow, position, dataRowForMetrics, eventPresenter, OnClickEvent.OnItemRow.TagType.LIVE)
            }

            primaryButton.setOnClickListener { v ->
                ViewInstrumentation.trackClick(v)
                dispatchClick(itemRow, position, dataRowForMetrics, eventPresenter, OnClickEvent.OnItemRow.TagType.LIVE)
            }

            // Items with start-over show the secondary button, which sends a STARTOVER event;
            // otherwise the button is hidden and its listener removed, so a rebound holder cannot
            // send STARTOVER for an item that lacks it.
            if (itemRow.hasStartOver) {
                secondaryButton.visibility = View.VISIBLE

                secondaryButton.setOnClickListener { v ->
                    ViewInstrumentation.trackClick(v)
                    dispatchClick(itemRow, position, dataRowForMetrics, eventPresenter, OnClickEvent.OnItemRow.TagType.STARTOVER)
                }
            } else {
                secondaryButton.visibility = View.GONE
                secondaryButton.setOnClickListener(null)
            }

        }
    }

    /**
     * Combines the row's metrics (row position, title, recommended flag, row type, home flag) with
     * the item's position, the item itself and the tag into one OnItemRow event.
     */
    private fun dispatchClick(
        itemRow: ItemRowVO,
        position: Int,
        dataRowForMetrics: ItemRowBaseAdapter.DataRowForMetrics,
        eventPresenter: EventPresenter,
        tagType: OnClickEvent.OnItemRow.TagType
    ) {
        eventPresenter
            .sendEvent(
                OnClickEvent.OnItemRow(
                    dataRowForMetrics.rowPosition,
                    dataRowForMetrics.rowTitle,
                    dataRowForMetrics.isRecommended,
                    dataRowForMetrics.rowType,
                    dataRowForMetrics.isHomeRow,
                    position,
                    itemRow,
                    tagType
                )
            )
    }

    companion object {

        fun create(
            context: Context,
            parent: ViewGroup,
            configViewHolder: ConfigViewHolder
        ): ItemRowLiveWithButtonsViewHolder {

            return ItemRowLiveWithButtonsViewHolder(
                ItemRowTypeRowLiveWithButtonsBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                ), configViewHolder
            )
        }
    }
}
