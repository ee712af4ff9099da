package com.a3.sgt.redesign.ui.row.base.adapter

import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.utils.LooperCircleInterface

class ItemRowLooperAdapter(
    eventPresenter: EventPresenter,
    configViewHolder: ConfigViewHolder
) : ItemRowBaseAdapter(eventPresenter, configViewHolder),
    LooperCircleInterface {

    /**
     * Maps a repeated position back into items, and an empty list maps to 0. For example, with
     * 3 items position 7 maps to 1.
     */
    private fun wrapPosition(pos: Int) = if (items.size == 0) 0 else pos % items.size

    override fun mapPosition(position: Int) = wrapPosition(position)

    /**
     * This uses the real item count, not the repeated count from getItemCount.
     */
    override val spanCount
        get() = items.size

    // Rows with two or more items repeat them so the row can loop
    override fun getItemCount() =
        if (items.size < 2) items.size else items.size * 5

    override fun toItemIndex(position: Int) = wrapPosition(position)

    companion object

}
