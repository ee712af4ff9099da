/*
 * Row adapter that hands its constructor arguments to RowBaseAdapter unchanged and overrides only
 * isAutoPlayEnabled, which answers false.
 */
package com.a3.sgt.redesign.ui.channelV2.fragment.channel.adapter

import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.RowBaseAdapter

class ChannelRowV2Adapter(
    eventPresenter: EventPresenter,
    useIndicator: Boolean,
) : RowBaseAdapter(
    eventPresenter,
    useIndicator,
) {

    /**
     * Returns the base class value unchanged, so view types match RowBaseAdapter's.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun isAutoPlayEnabled(): Boolean = false

}
