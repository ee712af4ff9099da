/*
 * Chooses a layout code for each row of an aggregator list, on top of RowBaseAdapter, which
 * receives the event presenter and the grid flag. getItemViewType maps a row's RowTypeVO to a
 * companion code, then forces the empty code when the row has no items. The adapter also reports
 * autoplay as on.
 */
package com.a3.sgt.redesign.ui.detail.aggregator.bottomfragment.adapter

import com.a3.sgt.redesign.entity.row.RowTypeVO
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.RowBaseAdapter

class AggregatorRowAdapter(
    eventPresenter: EventPresenter,
    isGridEnabled: Boolean
) : RowBaseAdapter(eventPresenter, isGridEnabled) {

    override fun isAutoPlayEnabled(): Boolean {
        return true
    }

    /**
     * getRowVO is called up to three times per call, and the result is left in the inherited
     * viewType field. A MOSAIC row with three items gives 4. A MOSAIC row with an empty itemRows
     * list gives 4 first and then 0. A null row skips the when, and the check below still returns
     * 0.
     */
    override fun getItemViewType(position: Int): Int {
        getRowVO(position)?.also {
            viewType = when (getRowVO(position)?.type) {
                RowTypeVO.IMAGE -> VIEW_AGGREGATOR_TYPE_IMAGE
                RowTypeVO.MOSAIC -> VIEW_AGGREGATOR_TYPE_MOSAIC
                RowTypeVO.VERTICAL_U7D, RowTypeVO.U7D -> VIEW_AGGREGATOR_TYPE_VERTICAL_U7D
                RowTypeVO.PREMIERE -> VIEW_AGGREGATOR_TYPE_PREMIERES
                RowTypeVO.HORIZONTAL_INFO -> VIEW_AGGREGATOR_TYPE_HORIZONTAL_INFO
                RowTypeVO.TOP_10 -> VIEW_AGGREGATOR_TYPE_TOP
                RowTypeVO.PROMOTION -> VIEW_AGGREGATOR_TYPE_PROMOTIONAL_IMAGE
                // LIVE_CHANNEL and LIVE share code 9.
                RowTypeVO.LIVE_CHANNEL -> VIEW_AGGREGATOR_TYPE_LIVE
                RowTypeVO.LIVE -> VIEW_AGGREGATOR_TYPE_LIVE
                // All these row types share the default code 1. Any row type named nowhere in this
                // when gives 0, the empty code.
                RowTypeVO.TAGS, RowTypeVO.GENRE, RowTypeVO.KEYWORD, RowTypeVO.CHANNELS,
                RowTypeVO.FACES, RowTypeVO.VIDEO, RowTypeVO.EPISODE, RowTypeVO.SEASON,
                RowTypeVO.FORMAT, RowTypeVO.VERTICALS, RowTypeVO.VERTICAL_FORMAT,
                RowTypeVO.VERTICAL_MIXED, RowTypeVO.HORIZONTAL_MIXED, RowTypeVO.CONTINUEWATCHING,
                RowTypeVO.EDITORIALAGGREGATOR, RowTypeVO.EDITORIALAGGREGATOR_VERTICAL, RowTypeVO.VERTICAL_FORMAT_EDITORIALAGGREGATOR ->
                    VIEW_AGGREGATOR_TYPE_DEFAULT
                else -> VIEW_AGGREGATOR_TYPE_EMPTY
            }
        }

        // A missing row or a row without items is shown as empty
        if (getRowVO(position)?.itemRows.isNullOrEmpty()) viewType = VIEW_AGGREGATOR_TYPE_EMPTY

        return viewType
    }

    /**
     * Values do not follow declaration order: VERTICAL_U7D is 2 and EMPTY is 0. EMPTY is also the
     * code getItemViewType returns for missing rows or rows without items.
     */
    companion object {
        const val VIEW_AGGREGATOR_TYPE_DEFAULT = 1

        const val VIEW_AGGREGATOR_TYPE_IMAGE = 3
        const val VIEW_AGGREGATOR_TYPE_MOSAIC = 4
        const val VIEW_AGGREGATOR_TYPE_VERTICAL_U7D = 2
        const val VIEW_AGGREGATOR_TYPE_PREMIERES = 5
        const val VIEW_AGGREGATOR_TYPE_HORIZONTAL_INFO = 6
        const val VIEW_AGGREGATOR_TYPE_TOP = 7
        const val VIEW_AGGREGATOR_TYPE_PROMOTIONAL_IMAGE = 8
        const val VIEW_AGGREGATOR_TYPE_LIVE = 9

        const val VIEW_AGGREGATOR_TYPE_EMPTY = 0
    }
}
