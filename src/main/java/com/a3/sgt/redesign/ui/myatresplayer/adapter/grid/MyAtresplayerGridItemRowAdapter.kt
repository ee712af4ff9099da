/*
 * Shows the MyAtresplayer items as one grid whose items can be multi-selected, and reports each
 * selection change to the event presenter. A long press, or a tap while anything is selected, goes
 * through toggleSelectionAndRefresh. That call edits the selections map and sends an
 * OnLongClickEvent.OnItemRow with the count and a single-item summary. It then asks RecyclerView
 * for a PAYLOAD_SELECTION rebind of either the nearby items or the whole grid. That payload bind
 * only updates checkbox state on existing holders, while a full bind also reattaches the click and
 * long-click listeners. selectAll and clearSelection replace the selection wholesale, then refresh
 * every item and send the same event.
 */
package com.a3.sgt.redesign.ui.myatresplayer.adapter.grid

import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.redesign.entity.event.NotificationEvent
import com.a3.sgt.redesign.entity.event.OnClickEvent
import com.a3.sgt.redesign.entity.event.OnLongClickEvent
import com.a3.sgt.redesign.entity.row.ItemRowSelectedVO
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.ItemRowBaseAdapter
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.AdjustLayoutSizeCalculator
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowCustomMosaicViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowEpisodeGridViewHolder
import com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder.ItemRowNotificationViewHolder
import kotlin.math.max
import kotlin.math.min

/**
 * Grid adapter for the MyAtresplayer tab. Downloads use the episode grid holder,
 * notifications their own holder and any other item a custom mosaic tile.
 * Long-pressing an item toggles its selection; while any item is selected, taps
 * toggle the selection too.
 */
class MyAtresplayerGridItemRowAdapter(
    eventPresenter: EventPresenter,
    isTablet: Boolean
) : ItemRowBaseAdapter(
    eventPresenter,
    AdjustLayoutSizeCalculator(null, null, isTablet, false, false).calculate()
) {

    /**
     * Selected items (contentId to type), stored under [ROW_INDEX] in the shape
     * sent with [OnLongClickEvent.OnItemRow].
     */
    private val selections = SparseArray<MutableMap<String, RowItemTypeVO>>()

    /**
     * Only the ROW_INDEX entry is read, and a missing map counts as not selected.
     */
    private fun isSelected(contentId: String): Boolean = selections[ROW_INDEX]?.containsKey(contentId) == true

    /**
     * Returns null for a null id or for an id no longer found among the items, so the event's
     * single-item field is null unless exactly one item is selected and still present.
     */
    private fun toSelectedItemVO(contentId: String?): ItemRowSelectedVO? {
        if (contentId == null) return null
        val item = findItemById(contentId) ?: return null
        return ItemRowSelectedVO(
            id = item.contentId,
            title = item.title,
            image = item.images,
            rowItemType = item.type,
            formatTitle = item.formatTitle
        )
    }

    /** Selection count of the first stored row, plus the selected contentId
     * when exactly one item is selected. */
    private fun selectionSummary(): Pair<Int, String?> {
        // The array is empty until the first selection, and selectAll and clearSelection clear it
        // again.
        if (selections.size() == 0) return 0 to null
        // Only one key is ever stored, so index 0 is the ROW_INDEX map. Removing the last selected
        // item leaves this map empty, which gives 0 to null.
        val rowSelections = selections.valueAt(0)
        val size = rowSelections.size
        // Example: selected ids {a} give 1 to a, while {a, b} give 2 to null.
        val single = if (size == 1) rowSelections.keys.single() else null
        return size to if (size == 1) single else null
    }

    private fun hasSelections(): Boolean {
        // Checks the map contents rather than the array size, because deselecting the last item
        // leaves an empty map stored under ROW_INDEX.
        for (i in 0 until selections.size()) {
            if (selections.valueAt(i).isNotEmpty()) return true
        }
        return false
    }

    private fun refreshAround(position: Int) {
        // Rebinds a window of up to seven items centred on position, clamped to the list. Example:
        // position 1 of 10 items gives start 0, end 4 and a count of 5, while position 8 gives 5
        // to 9.
        val start = max(position - 3, 0)
        val end = min(position + 3, itemCount - 1)
        notifyItemRangeChanged(start, end - start + 1, PAYLOAD_SELECTION)
    }

    private fun notifySelectionChanged() {
        val (size, single) = selectionSummary()
        // The live selections array is sent, not a copy. areAllItemsSelected compares the
        // selection count with itemCount, so 4 selected out of 4 items reports true.
        eventPresenter.sendEvent(
            OnLongClickEvent.OnItemRow(
                itemSelectedSparseArray = selections as SparseArray<Map<String, RowItemTypeVO>>,
                totalItemsSelectedSize = size,
                areAllItemsSelected = itemCount == size,
                onlyOneItemSelected = toSelectedItemVO(single)
            )
        )
    }

    private fun isSelectionActive(): Boolean = hasSelections()

    private fun bindLongClickListener(holder: RecyclerView.ViewHolder, position: Int, itemRow: ItemRowVO) {
        // position and itemRow are captured at bind time. Returning true marks the long press as
        // handled, so no normal click follows it.
        holder.itemView.setOnLongClickListener {
            toggleSelectionAndRefresh(position, itemRow)
            true
        }
    }

    private fun refreshAll() {
        notifyItemRangeChanged(0, itemCount, PAYLOAD_SELECTION)
    }

    /** Toggles the item's selection and refreshes the items around it, or every item when
     * selection mode starts or ends. */
    private fun toggleSelectionAndRefresh(position: Int, itemRow: ItemRowVO) {
        // Selection mode is read before and after the toggle. The first selection turns it on and
        // removing the last one turns it off, and either change needs every item rebound so all
        // checkboxes appear or disappear. Otherwise only the neighbours are refreshed.
        val wasActive = isSelectionActive()
        toggleSelection(itemRow)
        if (wasActive != isSelectionActive()) refreshAll() else refreshAround(position)
    }

    private fun toggleSelection(itemRow: ItemRowVO) {
        if (isSelected(itemRow.contentId)) {
            selections[ROW_INDEX]?.remove(itemRow.contentId)
        } else {
            // The map is created lazily on the first selection and stored back under ROW_INDEX. A
            // deselection keeps the map even when it becomes empty.
            val rowSelections = selections[ROW_INDEX] ?: mutableMapOf()
            rowSelections[itemRow.contentId] = itemRow.type
            selections.put(ROW_INDEX, rowSelections)
        }
        // Sent on every toggle, before the caller requests any rebind.
        notifySelectionChanged()
    }

    /**
     * While any item is selected, a tap toggles the item's selection. Otherwise
     * downloads are played, notifications are deleted and then opened, and any
     * other item is handled by the base adapter.
     */
    override fun sendEvent(position: Int, itemRow: ItemRowVO) {
        // Checked first so that, once anything is selected, a tap on any item type only toggles
        // selection and never plays, deletes or opens.
        if (isSelectionActive()) {
            toggleSelectionAndRefresh(position, itemRow)
        } else {
            when (itemRow.type) {
                RowItemTypeVO.DOWNLOAD -> {
                    eventPresenter.sendEvent(
                        OnClickEvent.OnPlayDownloadItemRow(position, itemRow.contentId)
                    )
                }
                RowItemTypeVO.NOTIFICATION -> {
                    eventPresenter.sendEvent(NotificationEvent.DeleteItemOnClick(itemRow.contentId))
                    // Opens the item shortly after the delete event was sent.
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Runs on the main thread after 500 ms, using the position and item
                        // captured at tap time even if the list has changed in between.
                        super.sendEvent(position, itemRow)
                    }, 500L)
                }
                else -> super.sendEvent(position, itemRow)
            }
        }
    }

    /** Selects every item in the grid. */
    fun selectAll() {
        // Rebuilds the selection from items. Items sharing a contentId collapse into one key, so
        // the count can be lower than itemCount.
        selections.clear()
        val rowSelections = mutableMapOf<String, RowItemTypeVO>()
        for (item in items) {
            rowSelections[item.contentId] = item.type
        }
        selections.put(ROW_INDEX, rowSelections)
        // Rebinds the whole grid before sending the event, while a toggle sends the event first.
        refreshAll()
        notifySelectionChanged()
    }

    /** Clears the whole selection of the grid. */
    fun clearSelection() {
        // Uses the same order as selectAll. The array is left empty, so selection mode ends.
        selections.clear()
        refreshAll()
        notifySelectionChanged()
    }

    /** Picks the holder layout from the item type; keeps the last code for a missing item. */
    override fun getItemViewType(position: Int): Int {
        val row = getItemAt(position)
        if (row != null) {
            // Download and notification items get their own layouts. Every other type shares the
            // custom mosaic code, which onCreateViewHolder and both bind methods use as the
            // fallback.
            val code = when (row.type) {
                RowItemTypeVO.DOWNLOAD -> VIEW_HOLDER_EPISODE_GRID
                RowItemTypeVO.NOTIFICATION -> VIEW_HOLDER_NOTIFICATION
                else -> VIEW_HOLDER_CUSTOM_MOSAIC
            }
            viewTypeCode = code
        }
        return viewTypeCode
    }

    /**
     * Selection payloads only update the already-bound holder's selection state;
     * any other payload defers to the base adapter.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // No payload means a full rebind, which the base adapter handles.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Each payload is handled on its own, and the list that map builds is discarded.
            payloads.map {
                if (it == PAYLOAD_SELECTION) {
                    // A missing item skips only this payload. Custom mosaic holders have no
                    // selection state and are left as they are.
                    val itemRow = getItemAt(position) ?: return@map null
                    when (holder.itemViewType) {
                        VIEW_HOLDER_EPISODE_GRID ->
                            (holder as? ItemRowEpisodeGridViewHolder)?.also { episodeGridHolder ->
                                episodeGridHolder.setCheckboxSelected(
                                    isSelectionActive(),
                                    isSelected(itemRow.contentId)
                                )
                            }
                        VIEW_HOLDER_NOTIFICATION ->
                            (holder as? ItemRowNotificationViewHolder)?.also { notificationHolder ->
                                notificationHolder.bindSelectable(isSelectionActive(), isSelected(itemRow.contentId))
                            }
                        else -> Unit
                    }
                } else {
                    // Any other payload hands the whole list to the base adapter, once for each
                    // such payload.
                    super.onBindViewHolder(holder, position, payloads)
                }
            }
        }
    }

    /**
     * The viewType comes from getItemViewType, so each code here pairs with one holder class, and
     * the safe casts in the bind methods rely on that pairing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_HOLDER_EPISODE_GRID -> ItemRowEpisodeGridViewHolder.create(parent.context, parent, config)
        VIEW_HOLDER_NOTIFICATION -> {
            ItemRowNotificationViewHolder.create(parent.context, parent, config)
        }
        else -> ItemRowCustomMosaicViewHolder.create(parent.context, parent, config)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemRow = getItemAt(position)
        if (itemRow != null) {
            when (holder.itemViewType) {
                // checked carries whether selection mode is active, and isClickable carries
                // whether this item is selected.
                VIEW_HOLDER_EPISODE_GRID ->
                    (holder as? ItemRowEpisodeGridViewHolder)?.bindWithSelection(
                        itemRow = itemRow,
                        position = position,
                        vo = downloads[itemRow.contentId],
                        eventPresenter = eventPresenter,
                        itemsExpanded = expandedPositions,
                        checked = isSelectionActive(),
                        isClickable = isSelected(itemRow.contentId),
                        itemsExpandedFunction = { dataExpanded -> toggleExpanded(dataExpanded) }
                    )
                VIEW_HOLDER_NOTIFICATION -> {
                    (holder as? ItemRowNotificationViewHolder)?.bind(
                        itemRow,
                        isSelectionActive(),
                        isSelected(itemRow.contentId)
                    )
                }
                else -> {
                    (holder as? ItemRowCustomMosaicViewHolder)?.bindImage(itemRow)
                }
            }
            // Listeners are set again on every full bind because they capture this position and
            // item.
            bindClickListener(holder, position, itemRow)
            bindLongClickListener(holder, position, itemRow)
        } else {
            hideHolder(holder)
            // Cleared so a hidden, recycled view cannot start a selection with a stale item.
            holder.itemView.setOnLongClickListener(null)
        }
    }

    companion object {
        /** Key of the grid's selections in the selection array. */
        private const val ROW_INDEX = 0

        /** Payload of a selection-only rebind. */
        private const val PAYLOAD_SELECTION = 2

        /**
         * View type codes shared by getItemViewType, onCreateViewHolder and both bind methods.
         */
        private const val VIEW_HOLDER_EPISODE_GRID = 0
        private const val VIEW_HOLDER_NOTIFICATION = 1
        private const val VIEW_HOLDER_CUSTOM_MOSAIC = 15
    }
}
