package com.a3.sgt.redesign.mapper.row

import com.velrilix.atresplayercore.usecase.entity.RowTypeBO

interface ItemRowMapper {
    /**
     * Takes and returns untyped lists, so type checks fall to callers.
     */
    fun map(
        itemRows: List<Any>,
        rowType: RowTypeBO,
        listOf: List<Any?>,
        emptyList: List<Any?>,
        sectionId: Boolean,
        pageId: Boolean,
        hasAnonymousPageId: Boolean,
        hasVideoPageId: Boolean
    ): List<Any>
}
