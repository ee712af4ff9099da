/*
 * Uses the base adapter's view types unchanged and only overrides isAutoPlayEnabled to return
 * true. The presenter and indicator flag go straight to RowBaseAdapter.
 */
package com.a3.sgt.redesign.ui.row.newArchitecture.adapter

import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.RowBaseAdapter

class NewArchitectureRowAdapter(eventPresenter: EventPresenter, useIndicator: Boolean) : RowBaseAdapter(eventPresenter, useIndicator) {

    override fun getItemViewType(position: Int): Int = super.getItemViewType(position)

    override fun isAutoPlayEnabled(): Boolean = true
}
