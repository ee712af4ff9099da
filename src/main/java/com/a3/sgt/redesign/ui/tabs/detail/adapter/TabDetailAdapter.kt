/*
 * Assigns RecyclerView view types to the rows of a tab detail list, reusing the inherited viewType
 * field to hold the result.
 */
package com.a3.sgt.redesign.ui.tabs.detail.adapter

import com.a3.sgt.redesign.entity.row.RowTypeVO
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.RowBaseAdapter

class TabDetailAdapter(eventPresenter: EventPresenter, useIndicator: Boolean) :
    RowBaseAdapter(eventPresenter, useIndicator) {

    override fun getItemViewType(position: Int): Int {
        // Tag and face rows use view type 1, every other row uses 0
        getRowVO(position)?.let {
            viewType = when (getRowVO(position)?.type) {
                RowTypeVO.TAGS, RowTypeVO.FACES -> 1
                else -> 0
            }
        }

        // Rows with no items, and positions with no row at all, fall back to type 0, even if they
        // are tag or face rows.
        if (getRowVO(position)?.itemRows.isNullOrEmpty()) {
            viewType = 0
        }

        return viewType
    }
}
