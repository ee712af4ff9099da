/*
 * Row adapter for category rows that keeps the base adapter's view types and behavior but always
 * reports auto-play as disabled.
 */
package com.a3.sgt.redesign.ui.category.viewType.row.adapter

import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.RowBaseAdapter

class CategoryRowAdapter(eventPresenter: EventPresenter, configuration: Boolean) :
    RowBaseAdapter(
        eventPresenter,
        configuration
    ) {

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun isAutoPlayEnabled(): Boolean = false
}
