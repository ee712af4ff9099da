/*
 * Chooses an item's view type from its own type and its row's type. Continue-watching and
 * live-channel rows force their own view types; other rows reuse the view type with the same enum
 * name.
 */
package com.a3.sgt.redesign.mapper.row

import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.velrilix.atresplayercore.usecase.entity.RowItemTypeBO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO

class ItemRowTypeMapperImpl : ItemRowTypeMapper {
    override fun mapType(type: RowItemTypeBO?, rowType: RowTypeBO): RowItemTypeVO? {
        // A null item type always gives null, whatever the row.
        type ?: return null
        // Item types without a matching view type map to null
        return runCatching {
            when (rowType) {
                // In continue-watching rows, recordings get CONTINUEWATCHING_U7D and every other
                // type gets CONTINUEWATCHING.
                RowTypeBO.CONTINUEWATCHING -> {
                    when (type) {
                        RowItemTypeBO.RECORDING -> RowItemTypeVO.CONTINUEWATCHING_U7D
                        else -> RowItemTypeVO.CONTINUEWATCHING
                    }
                }
                RowTypeBO.LIVE_CHANNEL -> RowItemTypeVO.LIVE_CHANNEL
                else -> {
                    // valueOf throws for a name absent from RowItemTypeVO, and runCatching turns
                    // that into null.
                    RowItemTypeVO.valueOf(type.name)
                }
            }
        }.getOrNull()
    }

}
