/*
 * Row-item adapter for the vertical screen that keeps the base adapter's binding and view types.
 * Its only change is reporting that downloads are unsupported.
 */
package com.a3.sgt.redesign.ui.vertical.fragment.adapter

import androidx.recyclerview.widget.RecyclerView

import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.ItemRowBaseAdapter

class VerticalAdapter(
        eventPresenter: EventPresenter,
        recommended: Boolean
) : ItemRowBaseAdapter(eventPresenter, recommended) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    /**
     * Returns false for every item.
     */
    override fun hasDownloadSupport(): Boolean {
        return false
    }
}
