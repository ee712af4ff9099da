/*
 * Binds one row of MyAtresplayer items. When selectionEnabled is set, it routes selection through
 * a MyAtresplayerAdapterListener owned by the host and holds no selection state itself. A long
 * press, or a tap while the listener reports selection mode, goes to handleLongClick. That method
 * calls onItemLongClick with this row's rowIndex and then requests a PAYLOAD_SELECTION rebind.
 * Payload binds only update checkboxes on format, episode and continue-watching holders, reading
 * isSelectionMode and isSelected from the listener each time. With selectionEnabled false, the row
 * binds with the plain holder binds and gets no long-click listener.
 */
package com.a3.sgt.redesign.ui.myatresplayer.adapter.row

import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.ItemRowBaseAdapter
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowContinueWatchingViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowCustomMosaicViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowEpisodeGridViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowEpisodeViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowFormatViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowSeeMoreViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowVideoViewHolder
import kotlin.math.max
import kotlin.math.min

/**
 * Row adapter for the MyAtresplayer tab. When [selectionEnabled] is set,
 * long-pressing an item toggles its selection through [listener], and taps do
 * the same while selection mode is active.
 */
class MyAtresplayerItemRowAdapter(
    eventPresenter: EventPresenter,
    configViewHolder: ConfigViewHolder,
    private val rowIndex: Int,
    /** Enables long-press selection on this row. */
    private val selectionEnabled: Boolean,
    private val listener: MyAtresplayerAdapterListener
) : ItemRowBaseAdapter(eventPresenter, configViewHolder) {

    /**
     * Rebinds up to seven items centred on position, clamped to the row. Example: position 0 of 3
     * items gives start 0, end 2 and a count of 3.
     */
    private fun refreshAround(position: Int) {
        val start = max(position - 3, 0)
        val end = min(position + 3, itemCount - 1)
        notifyItemRangeChanged(start, end - start + 1, PAYLOAD_SELECTION)
    }

    private fun bindLongClickListener(holder: RecyclerView.ViewHolder, position: Int, itemRow: ItemRowVO) {
        // Only rows with selection enabled get a long-click listener.
        if (selectionEnabled) {
            // Returning true consumes the long press. position and itemRow are the values from the
            // latest full bind.
            holder.itemView.setOnLongClickListener {
                handleLongClick(position, itemRow)
                true
            }
        }
    }

    private fun handleLongClick(position: Int, itemRow: ItemRowVO) {
        // Selection mode is read before and after the listener handles the item, so the whole row
        // is rebound only when mode starts or ends. The listener has to update its state inside
        // onItemLongClick for this comparison to see the change.
        val wasSelectionMode = listener.isSelectionMode
        listener.onItemLongClick(rowIndex, itemRow)
        if (wasSelectionMode != listener.isSelectionMode) {
            // Only this adapter's items are rebound here, and other rows' adapters are not
            // notified by this call.
            notifyItemRangeChanged(0, itemCount, PAYLOAD_SELECTION)
        } else {
            refreshAround(position)
        }
    }

    // Always off while selection is enabled on this row.
    override fun isSeeMoreEligible(): Boolean =
        if (selectionEnabled) false else super.isSeeMoreEligible()

    override fun sendEvent(position: Int, itemRow: ItemRowVO) {
        // Both checks are needed because the listener's mode is shared across rows. A row without
        // selection enabled still opens items while another row is in selection mode.
        if (listener.isSelectionMode && selectionEnabled) {
            // While selection mode is active, a tap toggles selection instead
            // of opening the item.
            handleLongClick(position, itemRow)
        } else {
            super.sendEvent(position, itemRow)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // No payload means a full rebind through the base adapter.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.map {
                // A selection payload on a row without selection enabled falls through to the base
                // adapter like any other payload.
                if (selectionEnabled && it == PAYLOAD_SELECTION) {
                    // A missing item skips this payload. Holders other than format, episode and
                    // continue watching keep their current state.
                    val itemRow = getItemAt(position) ?: return@map null
                    val contentId = itemRow.contentId
                    when (holder.itemViewType) {
                        VIEW_HOLDER_FORMAT ->
                            (holder as? ItemRowFormatViewHolder)?.bindCheckbox(
                                listener.isSelectionMode,
                                listener.isSelected(rowIndex, contentId)
                            )
                        VIEW_HOLDER_EPISODE ->
                            (holder as? ItemRowEpisodeViewHolder)?.setCheckboxSelected(
                                listener.isSelectionMode,
                                listener.isSelected(rowIndex, contentId)
                            )
                        VIEW_HOLDER_CONTINUE_WATCHING ->
                            (holder as? ItemRowContinueWatchingViewHolder)?.bindSelection(
                                listener.isSelectionMode,
                                listener.isSelected(rowIndex, contentId)
                            )
                        else -> Unit
                    }
                } else {
                    super.onBindViewHolder(holder, position, payloads)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemRow = getItemAt(position)
        if (itemRow != null) {
            when (holder.itemViewType) {
                VIEW_HOLDER_SEE_MORE -> {
                    (holder as? ItemRowSeeMoreViewHolder)?.bind()
                }
                VIEW_HOLDER_FORMAT -> {
                    // Only selectable rows get the checkbox-aware bind, and other rows use the
                    // plain bind.
                    if (selectionEnabled) {
                        (holder as? ItemRowFormatViewHolder)?.bindSelectable(
                            itemRow,
                            listener.isSelectionMode,
                            listener.isSelected(rowIndex, itemRow.contentId)
                        )
                    } else {
                        (holder as? ItemRowFormatViewHolder)?.bind(itemRow)
                    }
                }
                // The row config decides between the episode row holder and the
                // episode grid holder.
                VIEW_HOLDER_EPISODE -> {
                    // In row mode the checkbox shows only when this row allows selection and mode
                    // is active. The grid-mode bind takes no selection state.
                    if (config.isModeRow) {
                        (holder as? ItemRowEpisodeViewHolder)?.bindWithCheckbox(
                            itemRow,
                            selectionEnabled && listener.isSelectionMode,
                            listener.isSelected(rowIndex, itemRow.contentId)
                        )
                    } else {
                        (holder as? ItemRowEpisodeGridViewHolder)?.bindRow(
                            itemRow = itemRow,
                            position = position,
                            vo = downloads[itemRow.contentId],
                            eventPresenter = eventPresenter,
                            itemsExpanded = expandedPositions,
                            itemsExpandedFunction = { dataExpanded -> toggleExpanded(dataExpanded) }
                        )
                    }
                }
                VIEW_HOLDER_VIDEO -> {
                    (holder as? ItemRowVideoViewHolder)?.bind(itemRow)
                }
                VIEW_HOLDER_CONTINUE_WATCHING -> {
                    if (selectionEnabled) {
                        (holder as? ItemRowContinueWatchingViewHolder)?.bindSelectable(
                            itemRow,
                            listener.isSelectionMode,
                            listener.isSelected(rowIndex, itemRow.contentId)
                        )
                    } else {
                        (holder as? ItemRowContinueWatchingViewHolder)?.bind(itemRow)
                    }
                }
                else -> {
                    (holder as? ItemRowCustomMosaicViewHolder)?.bindImage(itemRow)
                }
            }
            // Listeners are rebound on every full bind because they capture position and item.
            // bindLongClickListener sets nothing when selection is disabled.
            bindClickListener(holder, position, itemRow)
            bindLongClickListener(holder, position, itemRow)
        } else {
            hideHolder(holder)
            // Cleared so a hidden, recycled view cannot trigger a selection.
            holder.itemView.setOnLongClickListener(null)
        }
    }

    companion object {
        /** Payload of a selection-only rebind. */
        private const val PAYLOAD_SELECTION = 2

        /**
         * View type codes matched against holder.itemViewType in both bind methods.
         */
        private const val VIEW_HOLDER_SEE_MORE = 0
        private const val VIEW_HOLDER_FORMAT = 1
        private const val VIEW_HOLDER_EPISODE = 2
        private const val VIEW_HOLDER_VIDEO = 4
        private const val VIEW_HOLDER_CONTINUE_WATCHING = 29
    }
}
