/*
 * Maps the exact codes L, M, S and XL to their sizes. Null, lowercase or any other code falls back
 * to L.
 */
package com.a3.sgt.redesign.mapper.row

import com.a3.sgt.redesign.entity.row.RowSizeVO

class RowSizeMapperImpl: RowSizeMapper {
    override fun mapSize(size: String?): RowSizeVO {
        return when (size) {
            "L" -> RowSizeVO.L
            "M" -> RowSizeVO.M
            "S" -> RowSizeVO.S
            "XL" -> RowSizeVO.XL
            else -> RowSizeVO.L
        }
    }
}
