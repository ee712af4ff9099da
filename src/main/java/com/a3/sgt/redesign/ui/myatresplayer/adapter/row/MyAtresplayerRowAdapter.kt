/*
 * Tracks item selection across rows for the My Atresplayer screen, keyed by row position and then
 * content id, and reports every change as an OnItemRow long-click event. rebuildItemAdapters
 * creates one item adapter per row and passes this adapter as their listener. Building those
 * adapters also records the eligible rows and sums their item counts. Long clicks toggle single
 * items, selectAllItems and clearSelection rewrite the whole map, and each change ends in
 * sendSelectionEvent.
 */
package com.a3.sgt.redesign.ui.myatresplayer.adapter.row

import android.util.SparseArray
import com.a3.sgt.redesign.entity.event.OnLongClickEvent
import com.a3.sgt.redesign.entity.row.ItemRowSelectedVO
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.a3.sgt.redesign.entity.row.RowTypeVO
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.RowBaseAdapter

class MyAtresplayerRowAdapter(private val _eventPresenter: EventPresenter, useIndicator: Boolean) : RowBaseAdapter(_eventPresenter, useIndicator), MyAtresplayerAdapterListener {

    /**
     * Maps row position to a map of content id to item type. A row whose last item is toggled off
     * keeps an empty map, so hasSelectedItems checks each map for emptiness rather than the array
     * size.
     */
    private val selectedItems = SparseArray<MutableMap<String, RowItemTypeVO>>()
    /**
     * Holds the eligible row positions in ascending order, appended by isEligibleRow during a
     * rebuild. totalItemCount is the sum of those rows' item counts.
     */
    private var rowPositions: MutableList<Int> = ArrayList()
    private var totalItemCount: Int = 0

    /**
     * Replaces any earlier selection, so only eligible rows end up with entries.
     */
    fun selectAllItems() {
        selectedItems.clear()
        for (rowPosition in rowPositions) {
            val itemMap = mutableMapOf<String, RowItemTypeVO>()
            getRowVO(rowPosition)?.itemRows?.forEach { itemMap[it.contentId] = it.type }
            selectedItems.put(rowPosition, itemMap)
            notifyRowChanged(rowPosition)
        }
        sendSelectionEvent()
    }

    fun clearSelection() {
        selectedItems.clear()
        for (rowPosition in rowPositions) {
            notifyRowChanged(rowPosition)
        }
        sendSelectionEvent()
    }

    override fun isSelected(rowPosition: Int, contentId: String): Boolean = selectedItems[rowPosition]?.containsKey(contentId) == true

    /**
     * Toggles one item. An unselected id is added to its row map, which is created if absent. A
     * selected id is removed, and isSelected being true guarantees the map exists for the get.
     */
    override fun onItemLongClick(rowPosition: Int, itemRow: ItemRowVO) {
        if (!isSelected(rowPosition, itemRow.contentId)) {
            selectedItems.put(rowPosition, (selectedItems[rowPosition] ?: mutableMapOf()).apply { put(itemRow.contentId, itemRow.type) })
        } else {
            selectedItems[rowPosition].remove(itemRow.contentId)
        }

        refreshOtherRows(rowPosition)
        sendSelectionEvent()
    }

    override val isSelectionMode: Boolean
        get() = hasSelectedItems()

    /**
     * Rows of the listed types get view type 1 and all other types get 17. The later check forces
     * 17 for a missing row or a row with no items, so an EPISODE row with an empty itemRows yields
     * 17.
     */
    override fun getItemViewType(position: Int): Int {
        getRowVO(position)?.let {
            when (getRowVO(position)?.type) {
                RowTypeVO.FORMAT,
                RowTypeVO.EPISODE,
                RowTypeVO.SEASON,
                RowTypeVO.VIDEO,
                RowTypeVO.VERTICAL_FORMAT,
                RowTypeVO.DOWNLOAD,
                RowTypeVO.CONTINUEWATCHING ->
                    viewType = 1
                else -> viewType = 17
            }
        }
        // 17 marks a row without items
        if (getRowVO(position)?.itemRows.isNullOrEmpty()) {
            viewType = 17
        }
        return viewType
    }

    /**
     * clearRows must run first. isEligibleRow appends to rowPositions and adds to totalItemCount
     * while each adapter is built, so without the reset positions would repeat and the total would
     * grow with every rebuild.
     */
    override fun rebuildItemAdapters() {
        clearRows()
        itemAdapters.addAll(
            List(rowList.size) { rowPosition ->
                MyAtresplayerItemRowAdapter(
                    _eventPresenter,
                    buildConfig(rowPosition, getRowVO(rowPosition)?.type),
                    rowPosition,
                    isEligibleRow(rowPosition),
                    this@MyAtresplayerRowAdapter
                )
            }
        )
    }

    private fun clearRows() {
        itemAdapters.clear()
        rowPositions = ArrayList()
        totalItemCount = 0
        selectedItems.clear()
    }

    /**
     * A row is eligible if it is a continue-watching row, or a FORMAT row whose href contains
     * "following" in any case. It is recorded as a side effect, so this runs once per row per
     * rebuild.
     */
    private fun isEligibleRow(rowPosition: Int): Boolean {
        val row = getRowVO(rowPosition)
        val rowMatches = row != null && (row.type == RowTypeVO.CONTINUEWATCHING ||
            (row.type == RowTypeVO.FORMAT && row.href.contains("following", ignoreCase = true)))
        if (rowMatches) {
            rowPositions.add(rowPosition)
            totalItemCount += getRowItemCount(rowPosition)
        }
        return rowMatches
    }

    private fun getRowItemCount(rowPosition: Int): Int = getRowVO(rowPosition)?.itemRows?.size ?: 0

    private data class ContentSelected(val id: String, val positionRow: Int)

    private fun hasSelectedItems(): Boolean = (0 until selectedItems.size()).any { index -> selectedItems.valueAt(index).isNotEmpty() }

    private fun findSelectedItem(contentSelected: ContentSelected?): ItemRowSelectedVO? {
        return contentSelected?.let { target ->
            getRowVO(target.positionRow)?.itemRows?.firstOrNull { it.contentId == target.id }
                ?.let { rowItem ->
                    ItemRowSelectedVO(
                        id = rowItem.contentId,
                        title = rowItem.title,
                        image = rowItem.images,
                        rowItemType = rowItem.type
                    )
                }
        }
    }

    /**
     * Counts the selected ids across all rows and remembers the last row holding exactly one id.
     * That candidate is returned only when the total is 1. For example, row 0 {a} and row 3 {b, c}
     * give (3, null), while row 3 {b} alone gives (1, ("b", 3)).
     */
    private fun getSelectionSummary(): Pair<Int, ContentSelected?> {
        var selectedCount = 0
        var selected: ContentSelected? = null

        for (index in 0 until selectedItems.size()) {
            val rowSelections = selectedItems.valueAt(index)
            selectedCount += rowSelections.size

            if (rowSelections.size == 1) {
                rowSelections.keys.firstOrNull()?.let { contentId ->
                    selected = ContentSelected(
                        id = contentId,
                        positionRow = selectedItems.keyAt(index)
                    )
                }
            }
        }

        return if (selectedCount == 1) selectedCount to selected else selectedCount to null
    }

    /**
     * Row positions without an adapter, or whose adapter has another type, are skipped.
     */
    private fun notifyRowChanged(rowPosition: Int) {
        (itemAdapters.getOrNull(rowPosition) as? MyAtresplayerItemRowAdapter)?.notifyItemRangeChanged(0, getRowItemCount(rowPosition), 2)
    }

    private fun refreshOtherRows(selectedRowPosition: Int) {
        rowPositions.filter { it != selectedRowPosition }.forEach { notifyRowChanged(it) }
    }

    /**
     * The event receives this same SparseArray instance through a cast. areAllItemsSelected is
     * true when the counts match, so it is also true when there are no eligible items and nothing
     * is selected, because both counts are 0.
     */
    private fun sendSelectionEvent() {
        val (selectedCount, selected) = getSelectionSummary()

        _eventPresenter.sendEvent(
            OnLongClickEvent.OnItemRow(
                itemSelectedSparseArray = selectedItems as SparseArray<Map<String, RowItemTypeVO>>,
                totalItemsSelectedSize = selectedCount,
                areAllItemsSelected = totalItemCount == selectedCount,
                onlyOneItemSelected = findSelectedItem(selected)
            )
        )
    }
}
